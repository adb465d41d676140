package app.ui;

/** An item a button selects. */
class TargetItem extends CacheSlot {
}
