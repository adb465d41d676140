package app.ui;

import java.awt.Point;

/** Takes the presses its listeners forward, with the point and the button. */
abstract class PointDispatcher extends Widget2 {
    /**
     * Each subclass decides what a press at that point does.
     */
    abstract void onPoint(Point point, ClickEvent event);
}
