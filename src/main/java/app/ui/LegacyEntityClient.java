/*
 * Wraps an arbitrary handle in a BoundingBox2 when constructed. fire reaches the superclass only
 * when that entity is an instance of ClassRegistry.entityType, and otherwise returns false. Its
 * listener registry is static and shared by all instances.
 */
package app.ui;

import com.app.util.StringResourceManager;
import com.game.client.GameClientInterface;
import com.reflection.core.ClassRegistry;

@Deprecated
public class LegacyEntityClient extends GameClientInterface {
    private static final StringResourceManager listeners = new StringResourceManager();
    /**
     * Final and set once from the constructor's handle.
     */
    private final BoundingBox2 entity;

    public BoundingBox2 getEntity() {
        return this.entity;
    }

    @Override
    public boolean fire() {
        if(entity.isInstanceOf(ClassRegistry.entityType))
            return super.fire();
        return false;
    }

    LegacyEntityClient(Object handle) {
        this.entity = new BoundingBox2(handle);
    }

    public static StringResourceManager getEventListeners(){
        return listeners;
    }

    @Override
    public StringResourceManager getListeners(){
        return listeners;
    }
}
