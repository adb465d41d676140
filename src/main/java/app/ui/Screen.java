package app.ui;

/** The game window's size, under the names the screens read it by (see {@link DataStoreWrapper}). */
public final class Screen {
    private Screen() {
    }

    /**
     * Nothing is cached here; each call asks DataStoreWrapper.
     */
    public static int getWidth() {
        return DataStoreWrapper.getWidth();
    }

    public static int getHeight() {
        return DataStoreWrapper.getHeight();
    }
}
