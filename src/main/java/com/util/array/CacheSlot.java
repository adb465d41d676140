package com.util.array;

import java.util.Objects;

/**
 * A snapshot of one inventory slot's stack (item id and count), compared by value so that a
 * profile sees which slots changed.
 */
public class CacheSlot {
    private final String item;
    private final int count;

    public CacheSlot(String item, int count) {
        this.item = item;
        this.count = count;
    }

    /** The form the profile storage keeps. */
    public ArrayProcessor toProcessor() {
        return new ArrayProcessor(item, count);
    }

    @Override
    public boolean equals(Object o) {
        // Two slots with null items and equal counts are equal, because Objects.equals handles
        // null.
        return o instanceof CacheSlot other && count == other.count && Objects.equals(item, other.item);
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, so equal snapshots hash alike in sets and
        // maps.
        return Objects.hash(item, count);
    }
}
