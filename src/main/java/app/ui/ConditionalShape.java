/*
 * Widget whose selection changes go through only while its panel is unlocked.
 */
package app.ui;

import java.awt.Color;

class ConditionalShape extends BaseWidget {
   final PanelOwner panel;

   @Override
   public void setSelected(boolean selected) {
      if (!PanelOwner.isLocked(this.panel)) {
         super.setSelected(selected);
      } else {
         // While the panel is locked, selection is left unchanged; the widget marks itself
         // unmodifiable and resets both transitions instead.
         this.modifiable = false;
         this.getPrimaryTransition().reset();
         this.getSecondaryTransition().reset();
      }
   }

   ConditionalShape(PanelOwner panel, String label, double first, double second, double third, Color color, double fourth) {
      super(label, first, second, third, color, fourth);
      this.panel = panel;
   }
}
