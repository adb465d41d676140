package app.ui;

/**
 * One link of a keyed chain ({@link ItemList2#addChain}).
 */
final class ChainNode {
    final Object key;
    /**
     * Not final, so links can be re-pointed after they are made; the key is fixed.
     */
    ChainNode next;

    ChainNode(Object key, ChainNode next) {
        this.key = key;
        this.next = next;
    }
}
