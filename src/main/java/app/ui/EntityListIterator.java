/*
 * Provides a ListIterator over a Bounds3 list by following the nextNode and previousNode links of
 * its EntityContainer nodes. The cursor sits between prev and next. Moving with next or previous
 * records lastReturned, which remove and set need. Index queries read per-node index fields that
 * the list fills lazily.
 */
package app.ui;

import com.game.entities.EntityContainer;

import java.util.ListIterator;
import java.util.NoSuchElementException;

final class EntityListIterator implements ListIterator {

    final Bounds3 list;
    EntityContainer next;
    EntityContainer prev;
    EntityContainer lastReturned;

    EntityListIterator(Bounds3 list, int index) {
        this.list = list;
        if (index < 0 || index > list.size())
            throw new IndexOutOfBoundsException();
        // An index equal to size puts the cursor after the last node. Otherwise the loop walks
        // index links from the first node, so index 2 starts at the third node with prev set to
        // the second.
        if (index == list.size()) {
            next = null;
            prev = list.last();
        } else {
            EntityContainer x = list.first();
            for (int i = 0; i < index; i++)
                x = x.nextNode;
            next = x;
            prev = x.previousNode;
        }
    }

    @Override
    public boolean hasNext() {
        return next != null;
    }

    @Override
    public Object next() {
        if (next == null)
            throw new NoSuchElementException();
        // After next, the returned node becomes prev, so a following remove steps prev back rather
        // than next.
        lastReturned = prev = next;
        next = next.nextNode;
        return lastReturned;
    }

    @Override
    public boolean hasPrevious() {
        return prev != null;
    }

    @Override
    public Object previous() {
        if (prev == null)
            throw new NoSuchElementException();
        lastReturned = next = prev;
        prev = prev.previousNode;
        return lastReturned;
    }

    @Override
    public int nextIndex() {
        if (next == null)
            return list.size();
        if (list.index == null) // the node indices are built lazily
            list.index = list.buildIndex();
        return next.index;
    }

    @Override
    public int previousIndex() {
        if (prev == null)
            return -1;
        if (list.index == null) // the node indices are built lazily
            list.index = list.buildIndex();
        return prev.index;
    }

    @Override
    public void remove() {
        if (lastReturned == null)
            throw new IllegalStateException();
        // lastReturned equals next only right after previous. The cursor reference that held the
        // removed node is moved past it before unlinking.
        if (lastReturned == next)
            next = next.nextNode;
        else
            prev = prev.previousNode;
        list.removeNode(lastReturned);
        // Clearing lastReturned makes a second remove or set throw until next or previous is
        // called again.
        lastReturned = null;
    }

    @Override
    public void set(Object e) {
        if (lastReturned == null)
            throw new IllegalStateException();
        list.replaceNode(lastReturned, (EntityContainer) e);
        // The replacement takes the removed node's place on whichever cursor side held it.
        if (lastReturned == prev)
            lastReturned = prev = (EntityContainer) e;
        else
            lastReturned = next = (EntityContainer) e;
    }

    @Override
    public void add(Object e) {
        // Inserts before next, after prev when at the end, or as the only node of an empty list.
        if (next != null)
            list.insertBefore(next, (EntityContainer) e);
        else if (prev != null)
            list.insertAfter(prev, (EntityContainer) e);
        else
            list.addLast((EntityContainer) e);
        // Putting e in prev means a following next skips it and previous returns it.
        prev = (EntityContainer) e;
        lastReturned = null;
    }
}
