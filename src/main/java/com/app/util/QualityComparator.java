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
    public int compare(BoundingBox2 first, BoundingBox2 second) {
        // One snapshot is fetched per comparison and used for both entries, so the two scores come
        // from the same state.
        AttributeHandle player=DataStoreWrapper.getPlayer();
        int quality1 = GeometryUtil.qualityOf(player,first);
        int quality2 = GeometryUtil.qualityOf(player,second);
        return Integer.compare(quality1, quality2); // Ascending order
    }
}
