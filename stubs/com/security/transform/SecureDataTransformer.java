package com.security.transform;

import stubs.host.Game;

/**
 * Stand-in for the host game (not part of the mod): the call that makes a vector, acting on the game model in stubs.host.Game.
 */
public final class SecureDataTransformer {
    private SecureDataTransformer() {
    }

    public static Object create(Object acc, float x, float y, float z) {
        return new Game.Vec3(x, y, z);
    }
}
