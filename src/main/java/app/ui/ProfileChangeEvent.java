package app.ui;

import com.app.util.StringResourceManager;
import com.game.client.GameClientInterface;

/**
 * Posted when the user switches to another profile: the module windows put their settings back to
 * their defaults.
 */
public class ProfileChangeEvent extends GameClientInterface {
    /**
     * Shared by every instance, so all profile-change events reach the same listeners.
     */
    private static final StringResourceManager listeners = new StringResourceManager();

    @Override
    public StringResourceManager getListeners() {
        return listeners;
    }
}
