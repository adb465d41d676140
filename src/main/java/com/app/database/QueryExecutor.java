/*
 * A QueryInterface whose run calls finish on the wrapped TextContent, leaving update as the
 * inherited no-op.
 */
package com.app.database;

import app.ui.TextContent;

class QueryExecutor implements QueryInterface {
    final TextContent executor;

    QueryExecutor(TextContent executor) {
        this.executor = executor;
    }

    @Override
    public void run() {
        executor.finish();
    }
}
