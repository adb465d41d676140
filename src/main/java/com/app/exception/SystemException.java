package com.app.exception;

/**
 * The unchecked failure the bridge and its callers catch and rethrow unchanged.
 */
public class SystemException extends RuntimeException {
    public SystemException(String message) {
        super(message);
    }

    public SystemException(String message, Throwable cause) {
        super(message, cause);
    }
}
