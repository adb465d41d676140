package app.ui;

import com.ui.rendering.UIComponentRenderer;

public class RunnableButton extends ActionButton2 {
    public RunnableButton(String label, double size, Callback3 callback, Runnable runnable) {
        this(label, size, false, callback, runnable);
    }

    public RunnableButton(String label, double size, boolean showCursor, Callback3 callback, Runnable runnable) {
        super(label, size, showCursor);
        this.setToggleable(true);
        this.setListener(() -> {
            // Clicking the button that is already selected does nothing.
            if (this.equals(callback.getSelection()))
                return;
            // If the runnable throws, the button is neither checked nor selected.
            UIComponentRenderer.executor.execute(() -> {
                runnable.run();
                this.setChecked(true);
                callback.select(this);
            });
        });
        // The runnable runs at once on the constructing thread. The button is selected without
        // setChecked.
        if (showCursor) {
            runnable.run();
            callback.select(this);
        }
    }
}
