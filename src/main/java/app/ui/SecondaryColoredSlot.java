/*
 * Shape with a fixed height of 8 and a width of its measured drawing path plus 3, holding a
 * reference to its owner container.
 */
package app.ui;

import java.awt.Color;

class SecondaryColoredSlot extends BaseShape {
   final OwnerContainer container;

   SecondaryColoredSlot(OwnerContainer container, String label, Color color) {
      super(label, color);
      this.container = container;
   }

   @Override
   public double measureWidth() {
      return this.getMeasurer().measure(this.getDrawingPath()) + 3.0;
   }

   @Override
   public double measureHeight() {
      return 8.0;
   }
}
