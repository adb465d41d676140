package app.ui;

/**
 * Stand-in for the host game (not part of the mod): the native call that creates a new, empty registry, acting on the game model in stubs.host.Game.
 */
public final class RegistryNatives {
    private RegistryNatives() {
    }

    public static Object createRegistry(Object acc) {
        return new java.util.LinkedHashMap<Object, Object>();
    }
}
