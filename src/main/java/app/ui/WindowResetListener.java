package app.ui;

import com.ui.rendering.UIComponentRenderer;

/**
 * A left click hides MainScreen first and only then updates the owner.
 */
class WindowResetListener implements Task {

    final DisplayHost owner;

    WindowResetListener(DisplayHost owner) {
        this.owner = owner;
    }

    @Override
    public void onLeftClick() {
        UIComponentRenderer.setVisible(MainScreen.class, false);
        this.owner.update(false, false);
    }
}
