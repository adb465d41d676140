package app.ui;

/**
 * A block position: the whole-number cell a point lies in.
 */
public class Cell {
    private final int x, y, z;

    public Cell(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** The cell holding the point. */
    public static Cell fromPosition(double x, double y, double z) {
        return new Cell(RandomUtility.floor(x), RandomUtility.floor(y), RandomUtility.floor(z));
    }

    public static Cell at(int x, int y, int z) {
        return new Cell(x, y, z);
    }

    public Cell above() {
        return new Cell(x, y + 1, z);
    }

    public Cell west() {
        return new Cell(x - 1, y, z);
    }

    public Cell east() {
        return new Cell(x + 1, y, z);
    }

    public Cell north() {
        return new Cell(x, y, z - 1);
    }

    public Cell south() {
        return new Cell(x, y, z + 1);
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getZ() {
        return z;
    }
}
