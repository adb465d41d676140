/*
 * Flow layout: places visible items left to right in rows and wraps when an item's state allows
 * it. A second pass records every item's bounds, grows the limits to fit, and commits positions.
 */
package com.app.math;

import app.ui.BaseShape;
import app.ui.Bounds2;
import app.ComponentState;
import app.Computer;

import java.util.ArrayList;
import java.util.List;

public class NumericComputer extends Computer
{
    /**
     * The row width threshold used to suppress wrapping. It starts as the container width.
     */
    private double spacing;
    /**
     * The container width saved at the end of the previous calculate call, so it is 0 on the first
     * call.
     */
    private double offset;
    
    @Override
    public void calculate() {
        reset();
        double x = getContainer().getX();
        double y = getContainer().getY();
        List<Double> list = new ArrayList<>();
        double h = 0.0, mX = 0.0;
        List<BaseShape> items = getItems();
        for (int i = 0; i < items.size(); i++) {
            BaseShape item = items.get(i);
            if (!item.isVisible()) {
            	continue;
            }
            ComponentState state = getStates().get(item);
            // A line-break item is right-aligned against the previous container width: x =
            // containerX + offset - itemWidth.
            if (state != null && state.isLineBreak()) {
                x = getContainer().getX() + offset - item.getWidth();
            }
            item.setX(x);
            item.setY(y);
            if (!list.contains(y)) {
                list.add(y);
            }
            // Items without a state only advance x; they never wrap and do not count toward the
            // row height.
            if (!getStates().containsKey(item)) {
                x += item.getWidth();
                continue;
            }
            boolean wrap = state.canWrap();
            // Wrapping is skipped while the next item still fits within spacing. Example: with
            // containerX 0, spacing 100 and widths 40, 50, 30, the first item gives
            // 0+40+50=90<100, so no wrap and x=40. The second gives 40+50+30=120, so it wraps and
            // the third item starts the next row at x=0.
            if (!state.isLast() && i < items.size() - 1) {
                BaseShape next = items.get(i + 1);
                if (x - getContainer().getX() + item.getWidth() + next.getWidth() < spacing) {
                    wrap = false;
                }
            }
            if (item.getHeight() > h) {
                h = item.getHeight();
            }
            // The wrap happens after this item is placed, so it moves the following item to a new
            // row. y then drops by the tallest height seen in the row.
            if (wrap) {
                double off = x - getContainer().getX();
                if (off > mX) {
                    mX = off;
                }
                y += h;
                x = getContainer().getX();
                h = 0;
                continue;
            }
            x += item.getWidth();
        }
        // Bounds are recorded for all items, including invisible ones, but only visible items
        // affect the limits or are committed.
        for (BaseShape c : getItems()) {
            getResults().put(c, new Bounds2(c.getX(), c.getY(), c.getWidth(), c.getHeight()));
            if (!c.isVisible()) {
            	continue;
            }
            double mx = getContainer().getX();
            double my = getContainer().getY();
            double mW = c.getX() + c.getWidth() - mx;
            double mH = c.getY() + c.getHeight() - my;
            if (mW > getLimitX()) {
                adjustX(mW);
            }
            if (mH > getLimitY()) {
                adjustY(mH);
            }
            c.commit();
        }
        // The width is saved here for line-break placement in the next pass.
        offset = getContainer().getWidth();
        if (isRepeating()) {
            repeat();
        }
    }

    /**
     * Gets the spacing.
     *
     * @return the spacing
     */
    public double getSpacing() {
        return spacing;
    }

    /**
     * Instantiates a new numeric computer.
     *
     * @param container the container
     */
    public NumericComputer(BaseShape container) {
        super(container);
        spacing = container.getWidth();
    }

    /**
     * Sets the spacing.
     *
     * @param spacing the new spacing
     */
    public void setSpacing(double spacing) {
        this.spacing = spacing;
    }
}
