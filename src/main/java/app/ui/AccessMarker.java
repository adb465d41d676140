package app.ui;

/**
 * Marks the constructor other classes of the package use to create a configured target.
 */
final class AccessMarker {
    /**
     * No instance can ever be made, so callers of the marked constructor can only pass null.
     */
    private AccessMarker() {
    }
}
