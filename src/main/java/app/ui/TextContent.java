package app.ui;

/** Content that follows a text field: marked stale and rebuilt when the text changes. */
public interface TextContent {
    void invalidate();

    void rebuild();

    /** The text is final: the content is marked stale and rebuilt from it once more. */
    default void finish() {
        // Implementations always get invalidate() before rebuild() from this method.
        invalidate();
        rebuild();
    }
}
