package com.security.crypto;

import app.ui.CacheSlot;
import app.ui.Widget2;

/** A popup with two views; a click outside both dismisses it. */
public class CryptographyUtility extends Widget2 {
    private final CacheSlot primaryView = new CacheSlot();
    private final CacheSlot secondaryView = new CacheSlot();

    public CryptographyUtility() {
        // Children are added primary first, then secondary.
        addChild(primaryView);
        addChild(secondaryView);
    }

    public static CacheSlot getPrimaryView(CryptographyUtility utility) {
        return utility.primaryView;
    }

    public static CacheSlot getSecondaryView(CryptographyUtility utility) {
        return utility.secondaryView;
    }

    public static void dismiss(CryptographyUtility utility) {
        // Only hides the popup. Both views and their contents are kept for when it is shown again.
        utility.setVisible(false);
    }
}
