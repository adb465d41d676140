package app.ui;

/** Holds a panel at an offset inside its parent; the panel follows when the parent moves. */
public class DraggableNode extends CacheSlot {
    private final double offsetX;
    private final double offsetY;
    private final Draggable content;

    public DraggableNode(double offsetX, double offsetY, Draggable content) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.content = content;
        addChild(content);
    }

    @Override
    public void update() {
        CacheSlot parent = getParent();
        if (parent != null) {
            place(parent.getX() + offsetX, parent.getY() + offsetY);
            content.place(getX(), getY());
        }
    }
}
