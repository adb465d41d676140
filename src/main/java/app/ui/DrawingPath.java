package app.ui;

/** The text a widget draws. */
public class DrawingPath {
    private final String text;

    public DrawingPath(String text) {
        this.text = text == null ? "" : text;
    }

    public String getText() {
        return text;
    }
}
