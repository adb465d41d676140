package app.ui;

/** The screen a hit region belongs to. */
class RenderContext3 {
    private final CacheSlot screen;

    /**
     * The screen is fixed at construction; there is no setter.
     */
    RenderContext3(CacheSlot screen) {
        this.screen = screen;
    }

    CacheSlot getScreen() {
        return screen;
    }
}
