/*
 * Shows the ChatScreen widget at the main screen's position when the task runs.
 */
package com.app.listener;

import app.ui.ChatScreen;
import app.ui.MainScreen;
import app.ui.Task;
import app.ui.Widget2;

import com.ui.rendering.UIComponentRenderer;

public class BaseOperation implements Task {

    final MainScreen screen;



    /**
     * The screen coordinates are read at run time, so the latest position is used rather than the
     * one at construction.
     */
    @Override
    public void run() {
        Widget2 panel = UIComponentRenderer.getComponent(ChatScreen.class);
        panel.place(screen.getX(), screen.getY());
        panel.configure(true, false);

    }

    public BaseOperation(MainScreen screen) {
        this.screen = screen;
    }
}
