package app.ui;

/**
 * The token a parser stopped at, kept for error messages.
 */
public class SyntaxToken {
    private final String text;

    /**
     * Stored as given, with null allowed.
     */
    public SyntaxToken(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
