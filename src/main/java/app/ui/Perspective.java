package app.ui;

/**
 * One of the host's camera perspectives, by its place in the host's order (0 first person, 1 third
 * person from behind, 2 third person from the front).
 */
public class Perspective {
    private final int index;

    public Perspective(int index) {
        this.index = index;
    }

    /**
     * Equal when the indexes match; hashCode returns the index, so the two stay consistent.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof Perspective && ((Perspective) o).index == index;
    }

    @Override
    public int hashCode() {
        return index;
    }
}
