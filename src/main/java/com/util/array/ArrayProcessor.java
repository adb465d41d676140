package com.util.array;

/**
 * The stored form of one inventory slot's snapshot, as the profile storage keeps it: the item's id
 * and the stack size.
 */
public class ArrayProcessor {
    private final String item;
    private final int count;

    /**
     * Stored as given: no check for a null item or a negative count.
     */
    public ArrayProcessor(String item, int count) {
        this.item = item;
        this.count = count;
    }

    public String getItem() {
        return item;
    }

    public int getCount() {
        return count;
    }
}
