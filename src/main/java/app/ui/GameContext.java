package app.ui;

import com.app.util.StringResourceManager;
import com.game.client.GameClientInterface;

/**
 * A player action (attack, use) about to happen.
 */
public class GameContext extends GameClientInterface {
    private static final StringResourceManager listeners = new StringResourceManager();

    public static StringResourceManager getEventListeners() {
        return listeners;
    }

    @Override
    public StringResourceManager getListeners() {
        return listeners;
    }
}
