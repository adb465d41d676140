/*
 * Places a label box centered on its anchor shape and pushed down by half the arrow height.
 */
package com.app.data;

import app.ui.ExclusionZone;
import app.ui.BaseShape;

public class NumericDataPoint extends ExclusionZone {
    private double arrowHeight = 0;

    public void setArrowHeight(double arrowHeight) {
        this.arrowHeight = arrowHeight;
    }

    @Override
    public void layout() {
        BaseShape anchor = getAnchor();

        // Worked example: with anchor x 10 and width 20 the center is 20, so a box of width 8 gets
        // x 16.
        double anchorCenterX = anchor.getX() + (anchor.getWidth() / 2.0);
        double anchorCenterY = anchor.getY() + (anchor.getHeight() / 2.0) + (arrowHeight/2.0);

        double labelX = anchorCenterX - (getWidth() / 2.0);
        double labelY = anchorCenterY - (getHeight() / 2.0);

        setX(labelX);
        setY(labelY);

        // The position is committed before the superclass layout runs.
        commit();
        super.layout();
    }

    public NumericDataPoint(BaseShape anchor, BaseShape opposingBorder) {
        super(anchor, opposingBorder);
    }
}
