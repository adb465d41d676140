/*
 * Runs the target task on every reported mouse press, whatever the point or event.
 */
package app.ui;

import com.app.config.ConfigurationInterface;

import java.awt.Point;

class PointListener implements ConfigurationInterface {
   final Screen2 parent;
   final Task target;

   PointListener(Screen2 parent, Task target) {
      this.parent = parent;
      this.target = target;
   }

   @Override
   public void onMousePressed(Point point, ClickEvent event) {
      this.target.run();
   }
}
