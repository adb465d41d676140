package app.ui;

import java.awt.geom.Rectangle2D;

/** A widget's box in GUI units. */
public class Bounds2 extends Rectangle2D.Double {
    public Bounds2(double x, double y, double width, double height) {
        super(x, y, width, height);
    }

    /** The area the box covers, for hit tests. */
    public Bounds2 getArea() {
        // Returns the box itself, so changes to the result change this box.
        return this;
    }
}
