package app.ui;

/**
 * A block column a target sits in (block x and z).
 */
public class BoxSettings {
    private final int x;
    private final int z;

    /**
     * Block coordinates only; no height is kept.
     */
    public BoxSettings(int x, int z) {
        this.x = x;
        this.z = z;
    }

    public int getX() {
        return x;
    }

    public int getZ() {
        return z;
    }
}
