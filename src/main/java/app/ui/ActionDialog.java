package app.ui;

import com.ui.rendering.UIComponentRenderer;

/**
 * A confirmation dialog for a sprite of a level: a small window whose button runs the given task and
 * closes it. The dialog is registered with the screen manager; its window is one of the manager's
 * windows.
 */
public class ActionDialog {
    private final Widget2 window = new Widget2() {
        @Override
        public void layoutChildren() {
            // Anchors the button 2 units in from the bottom-right corner. For an 80x30 window at
            // (0,0) and a 30x12 button, the button sits at (48, 16).
            confirm.place(getX() + getWidth() - confirm.getWidth() - 2.0, getY() + getHeight() - confirm.getHeight() - 2.0);
        }

        @Override
        public void draw() {
            RenderUtil.drawRectFill(getX(), getY(), getWidth(), getHeight(), Palette.background);
        }
    };
    private final ColoredButton confirm = new ColoredButton("OK", 0.8, Palette.TEXT, Palette.BUTTON_FILL);
    private Runnable task;

    public ActionDialog() {
        window.setWidth(80.0);
        window.setHeight(30.0);
        confirm.setWidth(30.0);
        confirm.setHeight(12.0);
        // The task runs before the window hides; with no task, the button only closes the window.
        confirm.setListener(() -> {
            if (task != null) {
                task.run();
            }
            window.setVisible(false);
        });
        window.addChild(confirm);
    }

    public Widget2 getWindow() {
        return window;
    }

    void show(Level level, Sprite sprite, Runnable task) {
        // Replaces any earlier task, so confirm runs only the task from the last show.
        this.task = task;
        window.place(sprite.getX(), sprite.getY());
        window.configure(true, true);
    }

    static void refresh() {
        ActionDialog dialog = UIComponentRenderer.getComponent(ActionDialog.class);
        // Nothing is laid out while no dialog is registered.
        if (dialog != null) {
            dialog.window.layout();
        }
    }
}
