package com.app.operations;

/**
 * Something known by a name.
 */
public interface OperationHandler {
    String getName();
}
