package app.ui;

public class TextWrapper extends ObjectWrapper {
    public TextWrapper(Object obj) {
        super(obj);
    }

    /**
     * Reads the text from the native side on every call; nothing is cached.
     */
    public String getText() {
        return TextNatives.getText(AppHolder.get().text, this.handle);
    }

    public void setText(String str) {
        TextNatives.setText(AppHolder.get().text, this.handle, str);
    }

    /** The host clipboard's text under the names the clipboard helper uses. */
    public void copyInternal(String text) { setText(text); }

    public String pasteInternal() { return getText(); }
}
