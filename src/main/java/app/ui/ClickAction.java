package app.ui;

/** The click kinds under the name the widgets compare with; the same values as {@link ClickEvent}. */
public final class ClickAction {
    /**
     * These are the same constants, not copies, so == against ClickEvent values works.
     */
    public static final ClickEvent LEFT_CLICK = ClickEvent.LEFT_CLICK;
    public static final ClickEvent RIGHT_CLICK = ClickEvent.RIGHT_CLICK;

    private ClickAction() {
    }
}
