package com.security.transform;

import stubs.host.Access;

import java.util.List;

/**
 * Stand-in for the host game (not part of the mod): the calls on a container's item list (entry at an index, the container's first item), acting on the game model in stubs.host.Game.
 */
public final class DataTransformer {
    private DataTransformer() {
    }

    public static Object entryAt(Object store, Object h, int index) {
        return ((Access.Store) store).list(h).get(index);
    }

    public static Object transform(Object store, Object h) {
        List<Object> items = ((Access.Store) store).list(h);
        return items.isEmpty() ? null : items.get(0);
    }
}
