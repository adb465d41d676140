package app.ui;

import java.util.Comparator;
import java.util.List;

/**
 * Orders stacks by comparing the durations of their effects that share a level.
 */
class ScoreComparator implements Comparator<StackHandle> {
        final Layout layout;

        @Override
        public int compare(StackHandle o1, StackHandle o2) {
        Element i1 = o1.getItem();
            Element i2 = o2.getItem();
            List<GridPosition> o1p = new BlockEntityHandle(i1.getRegion()).getEntries(i1);
            List<GridPosition> o2p = new BlockEntityHandle(i2.getRegion()).getEntries(i2);

            int score = 0;
            // Each same-level pair adds -1, 0 or +1. For example, on level 1, durations 2 vs 5 and 7
            // vs 3 give -1 + 1 = 0. Effects with no level match add nothing.
            for(GridPosition p1 : o1p) {
                int level1 = p1.getLevel();
                for(GridPosition p2 : o2p) {
                    if(level1 != p2.getLevel()) continue;

                    score += Integer.compare(p1.getDuration(), p2.getDuration());
                }
            }

            return score;
        }

        ScoreComparator(Layout layout) {
            this.layout = layout;
        }
    }
