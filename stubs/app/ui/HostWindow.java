package app.ui;

/**
 * Stand-in for the host game's window (not part of the mod): the GUI scale that fits its size.
 */
public final class HostWindow {
    private final int width;
    private final int height;

    public HostWindow(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * The largest scale up to the asked one (0 = as large as fits) that leaves at least 320 by 240
     * GUI units; with a Unicode font the scale is made even.
     */
    public int calculateScale(int guiScale, boolean forceUnicode) {
        int scale = 1;
        while (scale != guiScale && scale < width && scale < height && width / (scale + 1) >= 320 && height / (scale + 1) >= 240) {
            scale++;
        }
        if (forceUnicode && scale % 2 != 0) {
            scale++;
        }
        return scale;
    }
}
