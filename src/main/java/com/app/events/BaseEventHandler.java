/*
 * Label item tied to a list owner, with a fixed height of 8 units.
 */
package com.app.events;

import app.ui.LabelItem;
import app.ui.ListOwner;

import java.awt.Color;

/**
 * Label item whose width follows its text.
 */
class BaseEventHandler extends LabelItem {
    final ListOwner owner;

    BaseEventHandler(ListOwner owner, String s, Color c) {
        super(s, c);
        this.owner = owner;
    }

    @Override
    public double getWidth() {
        // Measures the text in the item's font and adds 3, so text measuring 20 gives a width of
        // 23.
        return getFont().getStringWidth(getText()) + 3.0D;
    }

    @Override
    public double getHeight() {
        return 8.0D;
    }
}
