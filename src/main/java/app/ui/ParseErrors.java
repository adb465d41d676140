package app.ui;

import com.bravolin.error.BytecodeException;

/**
 * Errors of the signature parser.
 */
final class ParseErrors {
    private ParseErrors() {
    }

    static BytecodeException endOfInput(String text) {
        return new BytecodeException("bad signature: " + text);
    }
}
