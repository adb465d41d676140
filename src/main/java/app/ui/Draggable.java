package app.ui;

/**
 * A panel with a title bar it may be folded to ({@link #collapsedHeight}).
 */
public class Draggable extends BaseShape {
    private boolean collapsed;

    @Override
    public void paint() {
        paint(collapsed);
    }
}
