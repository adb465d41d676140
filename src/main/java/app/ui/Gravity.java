package app.ui;

import com.selvarel.config.CipherConfiguration;

/**
 * How much faster the entity moves through water: the level of the water-walking bonus on what it
 * wears (kept by the host on the entity as "depthStrider").
 */
public final class Gravity {
    private Gravity() {
    }

    public static float getDepthStrider(CipherConfiguration entity) {
        return AppHolder.get().entityState.value(entity.unwrap(), "depthStrider");
    }
}
