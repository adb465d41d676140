/*
 * Both methods are no-op defaults, so implementers override only the ones they need.
 */
package com.app.database;

public interface QueryInterface {
    default void update(String query,int index) {
    }

    default void run() {

    }
}
