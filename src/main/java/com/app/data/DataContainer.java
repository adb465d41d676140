/*
 * A Vector3 tagged with an index, where -1 means there is no indexed entry.
 */
package com.app.data;

import app.ui.IndexedEntry;
import app.ui.Vector3;

import java.util.Objects;

public class DataContainer extends Vector3 {
    private int index;

    public DataContainer(double x, double y, double z,int index) {
        super(x, y, z);
        this.index = index;
    }

    /**
     * Returns null for index -1, and otherwise the entry that IndexedEntry.fromIndex gives for the
     * index.
     */
    public IndexedEntry lookupEntry() {
        if (index == -1) return null;
        return IndexedEntry.fromIndex(index);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Equality needs the same runtime class, equal vector parts and the same index, and
        // hashCode combines the same two parts.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        DataContainer that = (DataContainer) o;
        return index == that.index;
    }

    public DataContainer(int x, int y, int z,int index) {
        super(x,y,z);
        this.index = index;
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), index);
    }

    public int getIndex() {
        return index;
    }

    public DataContainer(Vector3 vector,int index) {
        this(vector.getX(),vector.getY(),vector.getZ(),index);
    }


}
