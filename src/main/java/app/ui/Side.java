package app.ui;

/**
 * Which end a packet travels to; the codecs pick the packet table by it.
 */
public enum Side {
    /**
     * The first two are packet directions. The four after them are box edges.
     */
    CLIENT, SERVER,
    /** The edges of a box, as {@link SideBounds} keys them (the same name serves both). */
    LEFT, TOP, RIGHT, BOTTOM
}
