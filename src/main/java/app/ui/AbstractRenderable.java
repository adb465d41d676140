/*
 * Base for renderable elements built at size 104 with the background fill. Subclasses supply
 * render(), and a shared static pending delay decides the fallback delay.
 */
package app.ui;

public abstract class AbstractRenderable extends Element3 {
    private static int pendingDelay = 0;

    static {
        if (getPendingDelay() != 0) {
            setPendingDelay(15);
        }
    }

    public AbstractRenderable() {
        super(104.0);
        this.setSize(104.0);
        this.setFillColor(Palette.background);
    }

    public abstract void render();

    public static int getPendingDelay() {
        return pendingDelay;
    }

    /**
     * Returns 0 whenever a pending delay is set, otherwise 41; for example, a pending delay of 15
     * gives 0.
     */
    public static int getFallbackDelay() {
        int delay = getPendingDelay();
        return delay != 0 ? 0 : 41;
    }

    public static void setPendingDelay(int delay) {
        pendingDelay = delay;
    }
}
