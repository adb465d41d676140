package app.ui;

/**
 * Reach into the host: the two size values some host versions give the client
 * ("minSize", "maxSize"); where the host has none, {@link #isSupported()} is false.
 */
public final class Capabilities {
    private Capabilities() {
    }

    private static Object value(String name) {
        return AppHolder.get().clientState.capability(DataStoreWrapper.getOwner(), name);
    }

    public static boolean isSupported() {
        // Both values must be present. The getters cast without a null check, so call them only
        // when this returns true.
        return value("minSize") != null && value("maxSize") != null;
    }

    public static float getMinSize() {
        // The host value must be a Number; any other type throws ClassCastException.
        return ((Number) value("minSize")).floatValue();
    }

    public static float getMaxSize() {
        return ((Number) value("maxSize")).floatValue();
    }
}
