package com.app.core;

import app.ui.ObjectWrapper;

/**
 * A host chunk section.
 */
public class DataProcessor extends ObjectWrapper {
    public DataProcessor(Object handle) {
        super(handle);
    }

    /** No section, or one without blocks. */
    @Override
    public boolean isEmpty() {
        return handle == null || app.ui.AppHolder.get().worldState.sectionEmpty(handle);
    }

    /** The section's blocks as id << 4 | meta, indexed y << 8 | z << 4 | x. */
    public char[] readChars() {
        return app.ui.AppHolder.get().worldState.sectionChars(handle);
    }

    /** The y of the section's lowest block. */
    public int getBaseY() {
        return app.ui.AppHolder.get().worldState.sectionBaseY(handle);
    }
}
