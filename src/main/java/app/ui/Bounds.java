package app.ui;

/**
 * A matching block cell found by {@link CellSearch}: block id and meta and its position. Pooled, so
 * {@link #setBounds} refills a recycled one.
 */
public class Bounds {
    public int id;
    public int meta;
    public int x;
    public int y;
    public int z;

    public Bounds(int id, int meta, int x, int y, int z) {
        // Goes through setBounds, so a new cell and a recycled one are filled the same way.
        setBounds(id, meta, x, y, z);
    }

    public void setBounds(int id, int meta, int x, int y, int z) {
        this.id = id;
        this.meta = meta;
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
