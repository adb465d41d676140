/*
 * Gets and sets a handle's text through TextNatives with the holder's text object, passing strings
 * through unchanged.
 */
package app.ui;

public class TextWrapper extends ObjectWrapper {
    public TextWrapper(Object obj) {
        super(obj);
    }

    public String getText() {
        return TextNatives.getText(AppHolder.get().text, this.handle);
    }

    public void setText(String text) {
        TextNatives.setText(AppHolder.get().text, this.handle, text);
    }
}
