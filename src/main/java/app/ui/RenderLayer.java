package app.ui;

/**
 * The layer of the mod's 2D drawing that animations and markers are added to.
 */
public enum RenderLayer {
    /**
     * The only constant; every animation and marker goes to MAIN.
     */
    MAIN
}
