package app.ui;

/**
 * The text a {@link Label} shows.
 */
public class TextValue {
    private String text;

    public TextValue(String text) {
        this.text = text;
    }

    /**
     * null is stored as given, and nothing here rejects it.
     */
    public void setText(String text) {
        this.text = text;
    }
}
