/*
 * Adds only a constructor passing router to RouterHandle.
 */
package com.app.data;

import app.ui.RouterHandle;

public class QueryInterceptor extends RouterHandle {
    public QueryInterceptor(Object router) {
        super(router);
    }
}
