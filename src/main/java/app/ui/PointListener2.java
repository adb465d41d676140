/*
 * Forwards each mouse press from the configuration interface to the dispatcher given at
 * construction, passing the point and click event unchanged.
 */
package app.ui;

import com.app.config.ConfigurationInterface;

import java.awt.Point;

class PointListener2 implements ConfigurationInterface {
    final PointDispatcher owner;

    PointListener2(PointDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override // com.app.config.ConfigurationInterface
    public void onMousePressed(Point point, ClickEvent clickEvent) {
        this.owner.onPoint(point, clickEvent);
    }
}
