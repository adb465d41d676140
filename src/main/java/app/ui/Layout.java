package app.ui;

/**
 * The inventory sorting the item comparators ({@link AreaComparator}, {@link ScoreComparator})
 * belong to.
 */
class Layout {
}
