package app.ui;

import com.app.util.StringResourceManager;
import com.game.client.GameClientInterface;

/**
 * Base of an event that carries no data.
 */
public abstract class ActionBase extends GameClientInterface {
    /**
     * Static, so every event of this class shares one listener set, and both getters return that
     * same object.
     */
    private static final StringResourceManager listeners = new StringResourceManager();

    public static StringResourceManager getEventListeners() {
        return listeners;
    }

    @Override
    public StringResourceManager getListeners() {
        return listeners;
    }
}
