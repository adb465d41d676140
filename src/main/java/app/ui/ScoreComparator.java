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
        Element item1 = o1.getItem();
            Element item2 = o2.getItem();
            List<GridPosition> effects1 = new BlockEntityHandle(item1.getRegion()).getEntries(item1);
            List<GridPosition> effects2 = new BlockEntityHandle(item2.getRegion()).getEntries(item2);

            int score = 0;
            // Each same-level pair adds -1, 0 or +1. For example, on level 1, durations 2 vs 5 and 7
            // vs 3 give -1 + 1 = 0. Effects with no level match add nothing.
            for(GridPosition effect1 : effects1) {
                int level1 = effect1.getLevel();
                for(GridPosition effect2 : effects2) {
                    if(level1 != effect2.getLevel()) continue;

                    score += Integer.compare(effect1.getDuration(), effect2.getDuration());
                }
            }

            return score;
        }

        ScoreComparator(Layout layout) {
            this.layout = layout;
        }
    }
