package app.ui;

import java.awt.Point;

/** Takes the presses its listeners forward, with the point and the button. */
abstract class PointDispatcher extends Widget2 {
    static void dispatchPoint(PointDispatcher dispatcher, Point point, ClickEvent event) {
        dispatcher.onPoint(point, event);
    }

    abstract void onPoint(Point point, ClickEvent event);
}
