/*
 * Holds one link of a parent-pointing chain, with depth and name.
 */
package app.ui;

final class ChainNode2 {
    ChainNode2 parent;
    int depth;
    String name;

    ChainNode2(ChainNode2 parent, int depth, String name) {
        this.parent = parent;
        this.depth = depth;
        this.name = name;
    }
}
