/*
 * Task that, when run, marks the client tracker's status as FINISHED.
 */
package com.network.handlers;

import app.ui.Client;
import app.ui.EventType;
import app.ui.Session;
import app.ui.Task;

class ConnectionHandler implements Task {
    final Session owner;

    @Override
    public void run() {
        Client.instance.getTracker().setStatus(EventType.FINISHED);
    }

    ConnectionHandler(Session owner) {
        this.owner = owner;
    }
}
