package com.app.util;

import app.ui.AttributeHandle;
import app.ui.BoundingBox2;
import app.ui.DataStoreWrapper;
import app.ui.GeometryUtil;

import java.util.Comparator;

/**
 * Comparator ordering entries by their quality value in the current snapshot.
 */
public class QualityComparator implements Comparator<BoundingBox2> {

    @Override
    public int compare(BoundingBox2 color1, BoundingBox2 color2) {
        // One snapshot is fetched per comparison and used for both entries, so the two scores come
        // from the same state.
        AttributeHandle dataStore=DataStoreWrapper.getSnapshot();
        int count1 = GeometryUtil.qualityOf(dataStore,color1);
        int count2 = GeometryUtil.qualityOf(dataStore,color2);
        return Integer.compare(count1, count2); // Ascending order
    }
}
