/*
 * On a mouse press, focuses the target and runs its action, but only while neither the target nor
 * the gate reports itself active.
 */
package app.ui;

import com.app.config.ConfigurationInterface;
import com.ui.rendering.UIComponentRenderer;

import java.awt.Point;

class ClickHandler3 implements ConfigurationInterface {
   final StateChecker target;
   final CacheSlot gate;

   ClickHandler3(StateChecker target, CacheSlot gate) {
      this.target = target;
      this.gate = gate;
   }

   @Override
   public void onMousePressed(Point point, ClickEvent event) {
      if (!this.target.isActive() && !this.gate.isActive()) {
         UIComponentRenderer.focus(this.target);
         Runnable action = StateChecker.getAction(this.target);
         // A null action is allowed; the focus still happens in that case.
         if (action != null) {
            action.run();
         }
      }
   }
}
