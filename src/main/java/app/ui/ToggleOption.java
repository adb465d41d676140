package app.ui;

/** An on/off option of a screen's model (a check box). */
public class ToggleOption {
    /**
     * Defaults to false, an unchecked box.
     */
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }
}
