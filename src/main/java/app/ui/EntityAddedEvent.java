package app.ui;

import com.app.util.StringResourceManager;
import com.game.client.GameClientInterface;

/**
 * An entity added to (or updated in) the world.
 */
public class EntityAddedEvent extends GameClientInterface {
    private static final StringResourceManager listeners = new StringResourceManager();
    private final BoundingBox2 entity;

    public EntityAddedEvent(BoundingBox2 entity) {
        this.entity = entity;
    }

    public BoundingBox2 getEntity() {
        return entity;
    }

    public static StringResourceManager getEventListeners() {
        return listeners;
    }

    @Override
    public StringResourceManager getListeners() {
        return listeners;
    }
}
