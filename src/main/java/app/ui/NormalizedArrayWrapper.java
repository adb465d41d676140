/*
 * Extends DataNormalizer rather than ObjectWrapper and reads an int array for its handle from the
 * normalizers registry.
 */
package app.ui;

import com.core.normalization.DataNormalizer;

@SuppressWarnings("unused")
public class NormalizedArrayWrapper extends DataNormalizer {

    public NormalizedArrayWrapper(Object handle) {
        super(handle);
    }

    public int[] getIntArray() {
        return AppHolder.get().normalizers.read(handle);
    }
}
