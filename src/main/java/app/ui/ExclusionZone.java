package app.ui;

/**
 * A widget placed against an anchor widget, on the side away from an opposing border; hit regions
 * leave it out.
 */
public class ExclusionZone extends BaseShape {
    private final BaseShape anchor;
    private final BaseShape opposingBorder;

    public ExclusionZone(BaseShape anchor, BaseShape opposingBorder) {
        this.anchor = anchor;
        this.opposingBorder = opposingBorder;
    }

    public BaseShape getAnchor() {
        return anchor;
    }
}
