/*
 * Reads a section's data through sectionDataAccess: cell values, its processors, map, size, count
 * and empty state, plus entities inside a box. Several methods pick a path by ApiLevel or
 * GameVersion at call time. Newer levels prefer world-level lookups through DataStoreWrapper, and
 * older ones fall back to handle-based bridge calls.
 */
package app.ui;

import com.core.processing.DataProcessor;
import com.game.config.GameVersion;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Accessor for section data wrapper
 */
public class SectionDataHolder extends ObjectWrapper {
    
    public SectionDataHolder(Object instance) {
        super(instance);
    }

    /**
     * From MODERN_MIN the world answers for position (secX, 0, secZ) and dataProcessor is ignored.
     * Above level 13 the private getCellValueAt asks this section with that position. Otherwise
     * the bridge gets coordinates masked to 0..15; for example, secX 37 becomes 5 and -1 becomes
     * 15.
     */
    public CellValue getCellValue(int secX, int secZ, DataProcessor dataProcessor) {
        try {
            if (ApiLevel.current() >= ApiLevel.MODERN_MIN) {
                return DataStoreWrapper.getWorld().getCellValue(GridPosition.of(secX, 0, secZ));
            } else if (ApiLevel.current() > 13) {
                return getCellValueAt(GridPosition.of(secX, 0, secZ), dataProcessor);
            }
        } catch (com.app.exception.SystemException e) { throw unwrap(e); }
        return new CellValue(
                PacketMarker.instance().sectionDataAccess.getCellValue(handle, secX & 15, secZ & 15, dataProcessor.getHandle()));
    }
    
    /**
     * Wraps each bridge object in a new com.app.core.DataProcessor, a different type from the
     * imported com.core.processing.DataProcessor. An empty array yields an empty list.
     */
    public List<com.app.core.DataProcessor> getDataProcessors() {
        Object[] array = PacketMarker.instance().sectionDataAccess.getObjects(handle);
        List<com.app.core.DataProcessor> result = new ArrayList<>();
        for (Object p : array) result.add(new com.app.core.DataProcessor(p));
        return result;
    }
    
    public Map getMap() {
        return PacketMarker.instance().sectionDataAccess.getMap(handle);
    }
    
    public int getSize() {
        return PacketMarker.instance().sectionDataAccess.getSize(handle);
    }
    
    /**
     * Before MC_1_20_6 the result is an arithmetic shift by four, so 37 gives 2 and -1 gives -1,
     * rounding toward negative infinity. From that version on, the bridge's toIndex decides.
     */
    public int getShiftedValue(int value) {
        try {
            if (GameVersion.MC_1_20_6.isAtLeast()) {
                return PacketMarker.instance().sectionDataAccess.toIndex(handle, value);
            }
        } catch (com.app.exception.SystemException e) { throw unwrap(e); }
        return value >> 4;
    }
    
    public boolean isEmpty() {
        return PacketMarker.instance().sectionDataAccess.isEmpty(handle);
    }
    
    /**
     * Makes the same bridge call as getDataProcessors but returns the raw array without wrapping.
     */
    public Object[] getObjects() {
        return PacketMarker.instance().sectionDataAccess.getObjects(handle);
    }

    /**
     * Appends to results without clearing it. excluded is the entity left out and box the box
     * searched. From API level 37 a null selector matches everything, the excluded entity itself
     * is skipped, and matches are added as BoundingBox2 wrappers; lower levels hand results to
     * collectMatching.
     */
    @SuppressWarnings("unchecked")
    public void forEachMatching(BoundingBox2 excluded, BoundingBox3 box,
            List results, Object selector) {
        if (ApiLevel.current() >= 37) {
            // A non-null selector is cast to Predicate, so a selector of any other type fails with
            // ClassCastException here.
            final Predicate filter = selector != null
                ? (Predicate) selector : (e -> true);
            DataStoreWrapper.getWorld().getEntities().forEachAround(
                    box, e -> {
                // Compares handles by reference, so only the exact excluded object is skipped.
                if (e == excluded.getHandle() || !filter.test(e)) return;
                results.add(new BoundingBox2(e));
            });
            return;
        }
        // Below level 37 the raw handles and the caller's own list go straight to the bridge,
        // which fills results itself.
        PacketMarker.instance().sectionDataAccess.collectMatching(handle, excluded.getHandle(),
                box.getHandle(), results, selector);
    }
    
    public int getCount() {
        return PacketMarker.instance().sectionDataAccess.getCount(handle);
    }
    
    private CellValue getCellValueAt(GridPosition location, DataProcessor dataProcessor) {
        return new CellValue(
                PacketMarker.instance().sectionDataAccess.getCellValueAt(
                        handle, location.getHandle(), dataProcessor.getHandle()));
    }

    /**
     * Returns its argument, so the catch blocks rethrow the original exception.
     */
    private static com.app.exception.SystemException unwrap(
            com.app.exception.SystemException throwable) {
        return throwable;
    }
}
