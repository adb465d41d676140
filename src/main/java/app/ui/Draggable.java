package app.ui;

/**
 * A panel the user may drag by its title bar, and fold to it ({@link #collapsedHeight}).
 */
public class Draggable extends BaseShape {
    private boolean collapsed;
    private double dragX;
    private double dragY;
    private boolean dragging;

    public boolean isCollapsed() {
        return collapsed;
    }

    public void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
    }

    @Override
    public void paint() {
        paint(collapsed);
    }

    /** Starts a drag when the press is on the title bar and the options allow it. */
    public void startDrag(double mouseX, double mouseY) {
        dragging = getOptions().draggable && mouseY < getY() + collapsedHeight;
        dragX = mouseX - getX();
        dragY = mouseY - getY();
    }

    public void drag(double mouseX, double mouseY) {
        if (dragging) {
            place(mouseX - dragX, mouseY - dragY);
        }
    }

    public void stopDrag() {
        dragging = false;
    }
}
