package app.ui;

import com.network.protocols.ProtocolInterface;
import com.ui.rendering.UIComponentRenderer;

import java.util.ArrayList;
import java.util.List;

/**
 * A window of the click GUI, shown and hidden by the screen manager. Its key listeners get the keys
 * typed while it is the active screen.
 */
public class Widget2 extends Draggable {
    private final List<ProtocolInterface> listeners = new ArrayList<>();

    public String getTitle() {
        return getClass().getSimpleName();
    }

    public double getHalfWidth() {
        return getWidth() / 2.0;
    }

    public double getHalfHeight() {
        return getHeight() / 2.0;
    }

    public List<ProtocolInterface> getListeners() {
        return listeners;
    }

    public void addKeyListener(ProtocolInterface listener) {
        listeners.add(listener);
    }

    /** A click outside every window: the parts taking this window's keys (text fields) hear of it and stop. */
    public void onClickOutside(MouseEvent event) {
        for (ProtocolInterface listener : listeners) {
            if (listener instanceof CacheSlot part) {
                part.onMouseEvent(event);
            }
        }
    }

    @Override
    public void paint() {
        super.paint();
        paintOverlay();
    }

    /** Shows or hides the window and makes it the active screen or not. */
    public void configure(boolean visible, boolean focus) {
        setVisible(visible);
        if (visible) {
            layout();
        }
        if (focus) {
            UIComponentRenderer.activeScreen = visible ? this : null;
        }
    }

    public UIComponentRenderer getRenderer() {
        return UIComponentRenderer.instance;
    }

    /** The three phases of a window's set-up, run in order by {@link PhaseRunner}. */
    public void prepare() {
        setVisible(false);
    }

    public void execute() {
        layout();
    }

    public void finish() {
        setVisible(true);
    }
}
