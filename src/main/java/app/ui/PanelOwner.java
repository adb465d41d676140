package app.ui;

/** A window with a panel that can be locked against selection changes. */
class PanelOwner extends Widget2 {
    private final CacheSlot panel;
    private boolean locked;

    PanelOwner(CacheSlot panel) {
        this.panel = panel;
        addChild(panel);
    }

    static boolean isLocked(PanelOwner owner) {
        return owner.locked;
    }

    CacheSlot getPanel() {
        return panel;
    }
}
