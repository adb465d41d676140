package app.ui;

/** A text button that may stay checked once clicked. */
public class ActionButton2 extends TextLabel3 {
    private boolean toggleable;
    private boolean checked;
    private final boolean showCursor;

    public ActionButton2(String label, double size, boolean showCursor) {
        super(label, size);
        this.showCursor = showCursor;
    }

    public void setToggleable(boolean toggleable) {
        this.toggleable = toggleable;
    }

    public void setChecked(boolean checked) {
        // A button that is not toggleable never stays checked. Turning toggleable off later leaves
        // checked as it was until the next setChecked.
        this.checked = toggleable && checked;
        setUnderlined(this.checked);
    }
}
