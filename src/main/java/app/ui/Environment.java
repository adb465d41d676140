package app.ui;

/** {@link DataStoreWrapper}'s statics under the name the drawing code uses. */
public class Environment extends DataStoreWrapper {
    /** The world loaded now. */
    public static ConnectionSettings getConnectionSettings() {
        return getWorld();
    }
}
