package com.app.service;

import app.ui.ProcessOwner;
import app.ui.Task;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class DeferredTasksTest {
    @Test
    void switchOffTaskStopsTheFeatureWhenItRuns() {
        ProcessOwner owner = new ProcessOwner();
        owner.setEnabled(true);
        ProcessOwner.setRunning(owner, true);
        owner.getTimer().setActive(true);

        Task task = new RequestProcessor(owner);
        assertTrue(owner.isEnabled(), "nothing happens before the task runs");

        // A task handed on is executed under any of its names; each reaches run().
        task.execute();
        assertFalse(owner.isRunning());
        assertFalse(owner.getTimer().isActive());
        assertFalse(owner.isEnabled());
    }
}
