package app.ui;

/** A panel of a given width placed inside a layout. */
public class Panel extends CacheSlot {
}
