/*
 * Collects ChainNode objects into a growable array, keeping at most one node per key. addChain
 * follows each node's next link and appends the nodes whose key is not yet held, and toArray
 * returns a trimmed copy.
 */
package app.ui;

import com.app.exception.SystemException;

final class ItemList2 {
    private ChainNode[] items = new ChainNode[6];
    private int size;

    ChainNode[] toArray() {
        ChainNode[] array = new ChainNode[this.size];
        System.arraycopy(this.items, 0, array, 0, this.size); // copy the used slots
        return array;
    }

    private void append(ChainNode chain) {
        // Capacity grows in steps of six, so the seventh append makes room for twelve.
        if (this.size >= this.items.length) { // expand
            ChainNode[] expanded = new ChainNode[this.items.length + 6];
            System.arraycopy(this.items, 0, expanded, 0, this.size); // copy the existing items
            this.items = expanded;
        }

        this.items[this.size++] = chain;
    }

    /**
     * A null start adds nothing. A node whose key equals a stored key is skipped, so only the
     * first node seen for each key is kept.
     */
    void addChain(ChainNode chain) {
        while (true) {
            if (chain != null) {
                try {
                    if (this.contains(chain)) {
                        chain = chain.next;
                        continue;
                    }
                } catch (SystemException e) {
                    throw wrap(e);
                }

                this.append(chain);
                chain = chain.next;
                continue;
            }

            return;
        }
    }

    /**
     * A linear scan using equals, so each check costs time proportional to the current size.
     */
    private boolean contains(ChainNode node) {
        for (int j = 0; j < this.size; ++j) {
            try {
                if (this.items[j].key.equals(node.key)) {
                    return true;
                }
            } catch (SystemException e) {
                throw wrap(e);
            }
        }

        return false;
    }

    private static SystemException wrap(SystemException e) {
        return e;
    }
}
