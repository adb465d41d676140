/*
 * Adds only a constructor passing writer to BlockRenderEvent.
 */
package com.app.database;

import app.ui.BlockRenderEvent;

public class SystemDatabase extends BlockRenderEvent {
    public SystemDatabase(Object writer) {
        super(writer);
    }
}
