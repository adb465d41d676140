package com.app.exception;

/**
 * Unchecked failure of an attribute copy (copy declares no checked exceptions).
 */
public class CustomException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public CustomException(String message) {
        super(message);
    }
}
