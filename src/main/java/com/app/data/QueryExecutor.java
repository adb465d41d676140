package com.app.data;

import app.ui.BoundingBox2;

/**
 * Adds only a constructor passing handle to BoundingBox2.
 */
public class QueryExecutor extends BoundingBox2 {
    public QueryExecutor(Object handle) {
        super(handle);
    }
}
