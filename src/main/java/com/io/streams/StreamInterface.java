package com.io.streams;

/**
 * Receives errors that a stream or task could not handle itself.
 */
public interface StreamInterface {
    void handleError(Throwable throwable);
}
