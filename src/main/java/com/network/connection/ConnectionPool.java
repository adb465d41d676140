package com.network.connection;

import app.ui.ObjectWrapper;

/**
 * A host connection pool.
 */
public class ConnectionPool extends ObjectWrapper {
    /**
     * The handle goes to ObjectWrapper as given.
     */
    public ConnectionPool(Object handle) {
        super(handle);
    }
}
