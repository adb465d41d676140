package app.ui;

/**
 * A block position: the whole-number cell a point lies in (the block position type under the name Steering uses).
 */
public class Cell extends com.selvarel.util.DecryptionManager {
    public Cell(int x, int y, int z) {
        super(x, y, z);
    }

    /** The cell holding the point. */
    public static Cell fromPosition(double x, double y, double z) {
        // Floors rather than truncates, so negative coordinates land in the right cell: -0.5 gives
        // -1, not 0.
        return new Cell(RandomUtility.floor(x), RandomUtility.floor(y), RandomUtility.floor(z));
    }

    public static Cell at(int x, int y, int z) {
        return new Cell(x, y, z);
    }

    public Cell above() {
        return new Cell(getX(), getY() + 1, getZ());
    }

    public Cell west() {
        return new Cell(getX() - 1, getY(), getZ());
    }

    public Cell east() {
        return new Cell(getX() + 1, getY(), getZ());
    }

    public Cell north() {
        // North is -z and south is +z; west is -x and east is +x. Each call returns a new Cell.
        return new Cell(getX(), getY(), getZ() - 1);
    }

    public Cell south() {
        return new Cell(getX(), getY(), getZ() + 1);
    }
}
