/*
 * Clickable square slot that shows the item of an Element, which is either given directly or
 * looked up from a slot index. Each path adopts the item only when the element is valid. paint
 * layers an optional highlight outline, a fill whose color follows isActive, and the item.
 */
package app.ui;

import java.awt.Color;

public class ItemSlot extends ClickableGroup {
    private Color baseColor;
    private Color highlightColor;
    private double radius = 27.5;
    private int slotIndex;
    private boolean highlighted = false;
    private Element target = null;

    public ItemSlot(Color baseColor, Color highlightColor, int slot) {
        this.baseColor = baseColor;
        this.highlightColor = highlightColor;
        this.setSlotIndex(slot);
    }

    public ItemSlot(Color baseColor, Color highlightColor, Element target) {
        this.baseColor = baseColor;
        this.highlightColor = highlightColor;
        // A null or invalid target leaves target null and slotIndex at 0, so no item is drawn.
        if (target != null && target.isValid()) {
            this.target = target;
            this.slotIndex = target.getSlot().getIndex();
            this.setItem(target.getItem());
        }

    }

    @Override
    public void onClick() {}

    @Override
    public double getBoundSize() {return this.radius;}

    public void setSlotIndex(int slot) {
        this.slotIndex = slot;
        EventContext context = EventContext.forSlot(slot);
        // When no context exists for the slot, only the index changes and the previous target and
        // item stay.
        if (context.isPresent()) {
            this.target = Element.from(context);
            this.setItem(this.target.getItem());
        }
    }

    @Override
    public void paint() {
        // This is used for both axes, so the centring assumes the slot is as wide as it is tall.
        double center = this.getHeight() / 2.0;
        if (this.highlighted) {
            RenderUtil.drawOutline(this.getX() + 1.0, this.getY() + 1.0, this.radius - 1.0, this.radius - 1.0, Palette.highlight, 2.0F, 1.0F, 2.0F);
        }

        // The 27.5 radius serves as a side length: inset by 1 and shrunk by 2, the fill spans 25.5
        // units each way.
        RenderUtil.drawRectFill(this.getX() + 1.0, this.getY() + 1.0, this.radius - 2.0F, this.radius - 2.0, this.isActive() ? this.highlightColor : this.baseColor);
        if (this.target != null && this.target.isValid()) {
            // draw the item centred in the slot
            double offset = 8.0 * 1.0;
            RenderUtil.drawItem(this.target, 1.0, this.getX() + center - offset, this.getY() + center - offset);
        }

    }

    @Override
    public void onStart() {}

    public void setTarget(Element target) {
        this.target = target;
        // The target is replaced even when null or invalid, but the item changes only for a valid
        // one.
        if (target != null && target.isValid()) {
            this.setItem(target.getItem());
        }

    }

    @Override
    public double getRadius() {return this.radius;}

    public void setHighlighted(boolean highlighted) {this.highlighted = highlighted;}

    @Override
    public void onDetach() {}
}
