/*
 * Exception for a syntax error at a token; token text foo gives the message syntax error near
 * "foo".
 */
package com.app.util;

import app.ui.SyntaxToken;

import com.pelvedor.errors.CompilationException;

public class SerializableComponent extends CompilationException {

    private static final long serialVersionUID = 1L;

    public SerializableComponent(SyntaxToken token) {
        super("syntax error near \"" + token.getText() + "\"", token);
    }
    
}
