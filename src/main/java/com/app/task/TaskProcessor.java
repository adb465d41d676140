package com.app.task;

import app.ui.ObjectWrapper;

/**
 * A host task processor (a GUI draw context).
 */
public class TaskProcessor extends ObjectWrapper {
    public TaskProcessor(Object handle) {
        super(handle);
    }
}
