package app.ui;

import java.util.List;
import java.util.StringJoiner;

/**
 * A key-bind setting: the key codes bound to it (a mouse button as its button number - 100).
 * {@link InputDispatcher} hands it every pressed key and button through {@link #isOnly(int)}.
 */
public abstract class SelectionState implements KeyListener {
    private List<Integer> values = new IdList(this);

    public List<Integer> getValues() {
        return values;
    }

    public void setValues(List<Integer> values) {
        this.values = values;
    }

    public abstract boolean isValid();

    /** Runs when the bound key is pressed. */
    public abstract void refresh();

    public abstract String getLabel();

    /** True when the bind is the one pressed code alone; the bind then runs {@link #refresh()}. */
    public boolean isOnly(int code) {
        // The stored code is unboxed, so the comparison is by value; a bind of two or more codes
        // never matches a single press.
        if (values.size() != 1 || values.get(0) != code) {
            return false;
        }
        refresh();
        return true;
    }

    public String toText() {
        StringJoiner text = new StringJoiner(" + ");
        // An empty bind gives an empty string.
        for (int code : values) {
            // Any negative code is a mouse button: -100 is shown as Mouse 0 and -99 as Mouse 1.
            text.add(code < 0 ? "Mouse " + (code + 100) : "Key " + code);
        }
        return text.toString();
    }
}
