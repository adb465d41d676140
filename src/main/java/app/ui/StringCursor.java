/*
 * Scans a string forward from a remembered position, moving past each found character and failing
 * when none remains.
 */
package app.ui;

import com.bravolin.error.BytecodeException;

class StringCursor {
    int position = 0;

    int nextIndexOf(String text, int ch) throws BytecodeException {
        int index = text.indexOf(ch, this.position);
        if (index < 0) {
            throw ParseErrors.endOfInput(text);
        } else {
            this.position = index + 1;
            return index;
        }
    }
}
