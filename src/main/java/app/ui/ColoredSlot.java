/*
 * Shape with a fixed height of 8 and a width of its measured drawing path plus 3, holding a
 * reference to its parent container.
 */
package app.ui;

import java.awt.Color;

class ColoredSlot extends BaseShape {
   final ParentContainer container;

   @Override
   public double measureHeight() {
      return 8.0;
   }

   @Override
   public double measureWidth() {
      return this.getMeasurer().measure(this.getDrawingPath()) + 3.0;
   }

   ColoredSlot(ParentContainer container, String label, Color color) {
      super(label, color);
      this.container = container;
   }
}
