/*
 * Binds the given cipher to the current client session and then closes the controller.
 */
package com.app.listener;

import app.ui.Client;
import app.Controller;
import app.ui.Task;

import com.selvarel.util.CipherUtility;

class OperationListener implements Task {

    final CipherUtility cipher;

    final Controller task;

    /**
     * The session binding happens before the controller is closed.
     */
    @Override
    public void run() {
        Client.instance.getSession().bind(cipher);
        task.close();
    }

    OperationListener(Controller task, CipherUtility cipher) {
        this.task = task;
        this.cipher = cipher;
    }
}
