/*
 * Finds cells near the local player whose block id and meta match a list of CipherUtility entries,
 * and returns them as pooled Bounds objects. buildCandidates reads every section from
 * DataStoreWrapper and skips any section whose centre lies horizontally farther than the given
 * distance. It hands each remaining block array to collectCells. When checkSurrounding is set, a
 * first pass over the same sections records cells with ids 0, 8, 9 and 30 in a set of packed long
 * keys. A match is then kept only if one of its six face neighbours is in that set.
 */
package app.ui;

import com.app.core.DataProcessor;
import com.app.exception.SystemException;
import com.selvarel.util.CipherUtility;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.function.Predicate;

public class CellSearch {
    /**
     * Shared free list of Bounds, reused in FIFO order: obtain takes the oldest recycled cell and
     * recycle appends. Cells return to it only through recycle.
     */
    public static final Queue<Bounds> pool = new LinkedList();

    /**
     * Packs a cell into one long: x in bits 43 to 63, z in bits 22 to 42 and y in bits 0 to 11,
     * leaving bits 12 to 21 zero. Only the low 21 bits of x and z and the low 12 bits of y are
     * kept, so x = 1, y = 64, z = 2 gives (1 << 43) | (2 << 22) | 64.
     */
    private static long packKey(int x, int y, int z) {
        return (long)(x & 2097151) << 43
                | ((long)z & 2097151L) << 22
                | (long)(y & 4095);
    }

    /**
     * Resets and reuses a pooled cell when the pool has one, and allocates only when the pool is
     * empty.
     */
    public static Bounds obtain(int id, int meta, int x, int y, int z) {
        Bounds cell = pool.poll();
        if (cell == null) {
            cell = new Bounds(id, meta, x, y, z);
        } else {
            cell.setBounds(id, meta, x, y, z);
        }
    
        return cell;
    }

    /**
     * Tests the six cells sharing a face with (x, y, z) against the packed-key set and returns at
     * the first hit; diagonal neighbours are not checked.
     */
    private static boolean hasNeighbor(int x, int y, int z, Set<Long> cells) {
        int[][] directions = new int[][]{{0, 1, 0}, {0, -1, 0}, {1, 0, 0}, {-1, 0, 0}, {0, 0, 1}, {0, 0, -1}};
    
        for (int[] dir : directions) {
            long key = packKey(x + dir[0], y + dir[1], z + dir[2]);
            try {
                if (cells.contains(key)) {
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

    /**
     * Splits a key from packKey back into x, y and z, each returned as its masked field.
     */
    private static int[] unpackKey(long key) {
        int x = (int)(key >> 43 & 2097151L);
        int y = (int)(key & 4095L);
        int z = (int)(key >> 22 & 2097151L);
        return new int[]{x, y, z};
    }

    /**
     * Adds the packed key of each cell in the section whose id is 0, 8, 9 or 30, where the id is
     * the block char shifted right by 4 and the low 4 bits hold the meta.
     */
    private static void addBlockedCells(char[] blocks, int sectionX, int sectionY, int sectionZ, Set<Long> blockedCells) {
        for (int i = 0; i < blocks.length; i++) {
            char block = blocks[i];
            boolean solid = false;
        
            switch (block >> 4 & 0xFFF) {
                case 0:
                case 8:
                case 9:
                case 30:
                    solid = true;
                
                default:
            }
        
            if (solid) {
                // Index i walks x fastest, then z, then y: i = 300 gives x offset 300 % 16 = 12, z
                // offset 300 / 16 % 16 = 2 and y offset 300 / 256 = 1. Section x and z are
                // multiplied by 16 through the shift, while sectionY is added as it stands.
                int x = (sectionX << 4) + i % 16;
                int y = sectionY + i / 256;
                int z = (sectionZ << 4) + i / 16 % 16;
                long key = packKey(x, y, z);
                blockedCells.add(key);
            }
        }
    }

    private static void collectCells(
            char[] blocks,
            int sectionX,
            int sectionY,
            int sectionZ,
            CipherUtility[] genericUtilities,
            ArrayList<Bounds> results,
            Set<Long> blockedCells,
            boolean checkSurrounding
    ) {
        for (int i = 0; i < blocks.length; i++) {
            char block = blocks[i];
            int blockId = block >> 4;
            // Id 0 is skipped before any entry is consulted, so neither an id match nor a filter
            // can select it.
            if (blockId != 0) {
                int blockMeta = block & 15;
            
                boolean shouldAdd = false;
            
                // An entry whose id matches selects the block when its meta is -1, which acts as a
                // wildcard, or when it equals the block's meta. A matching id with another meta
                // falls through to that entry's filter.
                for (CipherUtility utility : genericUtilities) {
                    if (utility.getBlockId() == blockId) {
                        if (utility.getBlockMeta() == -1) {
                            shouldAdd = true;
                            break;
                        }
                    
                        if (utility.getBlockMeta() == blockMeta) {
                            shouldAdd = true;
                            break;
                        }
                    }
                
                    // the filter is consulted for every entry, whatever its id
                    Predicate filter = utility.getFilter();
                    if (filter != null && filter.test(block)) {
                        shouldAdd = true;
                        break;
                    }
                }
            
                if (shouldAdd) {
                    int x = (sectionX << 4) + i % 16;
                    int y = sectionY + i / 256;
                    int z = (sectionZ << 4) + i / 16 % 16;
                
                    // Without checkSurrounding every match is kept; with it, only matches that
                    // touch a recorded cell are kept.
                    if (!checkSurrounding || hasNeighbor(x, y, z, blockedCells)) {
                        results.add(obtain(blockId, blockMeta, x, y, z));
                    }
                }
            }
        }
    }

    /**
     * Puts a cell back for a later obtain, which will overwrite its fields, so the caller must
     * stop using it afterward.
     */
    public static void recycle(Bounds cell) {
        pool.offer(cell);
    }

    public static ArrayList<Bounds> buildCandidates(List<CipherUtility> genericUtilities, int distance, boolean checkSurrounding) {
        ArrayList<Bounds> result = new ArrayList();
        // Filled only when checkSurrounding is true; otherwise it stays empty and hasNeighbor is
        // never reached.
        HashSet<Long> blockedCells = new HashSet();
        List<SectionDataHolder> sections = DataStoreWrapper.getWorld().getStore().getSections();
        AttributeHandle local = DataStoreWrapper.getPlayer();
        double eyeX = local.getX();
        local.getY();
        double eyeZ = local.getZ();
    
        // The whole set is built before any matching, because a candidate on a section edge can
        // touch a cell held by a different section.
        if (checkSurrounding) {
            for (SectionDataHolder section : sections) {
                for (DataProcessor stack : section.getDataProcessors()) {
                    if (stack != null && !stack.isEmpty() && stack.readChars() != null) {
                        int sectionY = stack.getBaseY();
                        char[] blocks = stack.readChars();
                        int baseX = section.getSize();
                        int baseZ = section.getCount();
                    
                        // horizontal distance to the section's centre
                        double distanceToCentre = MathUtil2.distance(eyeX, 0.0, eyeZ, (baseX << 4) + 8, 0.0, (baseZ << 4) + 8);
                        // The distance is truncated before the comparison, so 64.9 passes a limit
                        // of 64. Like the collection pass, this pass measures to the section centre,
                        // so the two accept the same sections.
                        if ((int)distanceToCentre > distance) {
                            continue;
                        }
                    
                        addBlockedCells(blocks, baseX, sectionY, baseZ, blockedCells);
                    }
                }
            }
        }
    
        // Copied once to an array, so the per-block loop in collectCells iterates an array rather
        // than the list.
        CipherUtility[] genericUtilitiesArray = genericUtilities.toArray(new CipherUtility[0]);
    
        for (SectionDataHolder section : sections) {
            for (DataProcessor stack : section.getDataProcessors()) {
                if (stack != null && !stack.isEmpty() && stack.readChars() != null) {
                    int sectionY = stack.getBaseY();
                    char[] blocks = stack.readChars();
                    int baseX = section.getSize();
                    int baseZ = section.getCount();
                    int centerX = (baseX << 4) + 8;
                    int centerZ = (baseZ << 4) + 8;
                
                    // horizontal distance to the section's centre
                    double distanceToCenter = MathUtil2.distance(eyeX, 0.0, eyeZ, centerX, 0.0, centerZ);
                    if ((int)distanceToCenter > distance) {
                        continue;
                    }
                
                    collectCells(blocks, baseX, sectionY, baseZ, genericUtilitiesArray, result, blockedCells, checkSurrounding);
                }
            }
        }
    
        return result;
    }
}
