package app.ui;

/**
 * A block entity the world finds by id; the wrapper around null when there is none.
 */
public class Tile extends BoundingBox2 {
    public Tile(Object handle) {
        super(handle);
    }

    /**
     * False for the wrapper around null, meaning no block entity has that id.
     */
    public boolean isLoaded() {
        return handle != null;
    }
}
