package app.ui;

/** A panel with highlighted rows and outlined parts. */
public class ParentPanel extends Widget2 {
    public CacheSlot getCacheSlot() {
        return this;
    }
}
