package app.ui;

import com.app.util.StringResourceManager;
import com.core.events.TimedEventHandler;

/**
 * A world tick (the newer game versions' tick event), for one world.
 */
public class CollisionEvent extends TimedEventHandler {
    /**
     * Static, so every instance shares one listener registry whatever its world; getListeners and
     * getEventListeners return the same object.
     */
    private static final StringResourceManager listeners = new StringResourceManager();
    private final ConnectionSettings world;

    public CollisionEvent(ConnectionSettings world) {
        super(1.0F);
        this.world = world;
    }

    @Override
    public ConnectionSettings getWorld() {
        return world;
    }

    public static StringResourceManager getEventListeners() {
        return listeners;
    }

    @Override
    public StringResourceManager getListeners() {
        return listeners;
    }
}
