package app.ui;

import com.app.util.StringResourceManager;
import com.game.client.GameClientInterface;

/**
 * The local player hit an entity.
 */
public class TargetEvent extends GameClientInterface {
    /**
     * Static, so every TargetEvent shares this one list. getListeners() and getEventListeners()
     * return the same object.
     */
    private static final StringResourceManager listeners = new StringResourceManager();
    private final BoundingBox2 target;

    public TargetEvent(BoundingBox2 target) {
        this.target = target;
    }

    public BoundingBox2 getTarget() {
        return target;
    }

    public static StringResourceManager getEventListeners() {
        return listeners;
    }

    @Override
    public StringResourceManager getListeners() {
        return listeners;
    }
}
