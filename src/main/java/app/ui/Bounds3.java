package app.ui;

import com.game.entities.EntityContainer;

/**
 * The instructions of a method body as a doubly linked list. The position of each instruction is
 * cached in index and rebuilt when asked for after a change.
 */
public class Bounds3 {
    private EntityContainer first;
    private EntityContainer last;
    private int size;
    /**
     * Null whenever the order has changed since the last buildIndex; package-private so callers
     * can rebuild it.
     */
    EntityContainer[] index;

    public int size() {
        return size;
    }

    public EntityContainer first() {
        return first;
    }

    public EntityContainer last() {
        return last;
    }

    /**
     * Numbers each node by its place from first; size must match the linked node count or the
     * array overflows or has gaps.
     */
    EntityContainer[] buildIndex() {
        EntityContainer[] nodes = new EntityContainer[size];
        int i = 0;
        for (EntityContainer node = first; node != null; node = node.nextNode, i++) {
            node.index = i;
            nodes[i] = node;
        }
        return nodes;
    }

    public void addLast(EntityContainer node) {
        // The node's old links are overwritten, so it must not still be in a list.
        node.previousNode = last;
        node.nextNode = null;
        // In an empty list the node becomes first as well as last.
        if (last == null) {
            first = node;
        } else {
            last.nextNode = node;
        }
        last = node;
        size++;
        // Any change in order makes the cached positions stale.
        index = null;
    }

    public void insertBefore(EntityContainer at, EntityContainer node) {
        node.nextNode = at;
        node.previousNode = at.previousNode;
        // Inserting before the head makes the node the new first.
        if (at.previousNode == null) {
            first = node;
        } else {
            at.previousNode.nextNode = node;
        }
        at.previousNode = node;
        size++;
        index = null;
    }

    public void insertAfter(EntityContainer at, EntityContainer node) {
        node.previousNode = at;
        node.nextNode = at.nextNode;
        // Inserting after the tail makes the node the new last.
        if (at.nextNode == null) {
            last = node;
        } else {
            at.nextNode.previousNode = node;
        }
        at.nextNode = node;
        size++;
        index = null;
    }

    public void removeNode(EntityContainer node) {
        if (node.previousNode == null) {
            first = node.nextNode;
        } else {
            node.previousNode.nextNode = node.nextNode;
        }
        if (node.nextNode == null) {
            last = node.previousNode;
        } else {
            node.nextNode.previousNode = node.previousNode;
        }
        // Clearing the links lets the node be added again.
        node.previousNode = node.nextNode = null;
        size--;
        index = null;
    }

    public void replaceNode(EntityContainer old, EntityContainer node) {
        node.previousNode = old.previousNode;
        node.nextNode = old.nextNode;
        if (old.previousNode == null) {
            first = node;
        } else {
            old.previousNode.nextNode = node;
        }
        if (old.nextNode == null) {
            last = node;
        } else {
            old.nextNode.previousNode = node;
        }
        // The new node takes the old one's place and number, so the size stays the same and a
        // built index stays valid.
        node.index = old.index;
        if (index != null) {
            index[old.index] = node;
        }
        old.previousNode = old.nextNode = null;
    }
}
