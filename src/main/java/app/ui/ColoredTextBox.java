/*
 * Holds a string, a color and a fixed size, reports that size as its preferred width and height,
 * and draws the text through DataProcessor at its current position. The mouse, open, close and
 * update hooks do nothing. A static flag and its accessors are shared by every instance rather
 * than held per box.
 */
package app.ui;

import com.data.transformation.DataProcessor;

import java.awt.Color;

public class ColoredTextBox extends BaseShape {
   private final float width;
   private final float height;
   private boolean enabled;
   /**
    * Class-wide flag, since needsInitialization simply returns its negation.
    */
   private static boolean initialized;
   private String text;
   private Color color;

   static {
      if (!needsInitialization()) {
         setInitialized(true);
      }
   }

   public boolean isEnabled() {
      return this.enabled;
   }

   @Override
   public void handleMouse(MouseEvent event) {
   }

   @Override
   public double getPreferredWidth() {
      return this.width;
   }

   @Override
   public void onOpen() {
   }

   /**
    * Takes the text color explicitly, while the three-argument constructor fixes it to white.
    */
   public ColoredTextBox(String text, float width, float height, Color textColor) {
      this.text = text;
      this.width = width;
      this.height = height;
      this.color = textColor;
   }

   public void setColor(Color color) {
      this.color = color;
   }

   public void setText(String text) {
      this.text = text;
   }

   /**
    * Only affects rendering, where it switches on snapping of the draw position.
    */
   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   @Override
   public void update() {
   }

   /**
    * The int cast truncates toward zero, so an x of 10.7 draws at 10.0 and an x of -3.4 draws at
    * -3.0; width and height are passed through unchanged.
    */
   @Override
   public void render() {
      // when enabled, the position is snapped to whole pixels
      DataProcessor.drawText(
         this.color,
         this.enabled ? (float)((int)this.getX()) : (float)this.getX(),
         this.enabled ? (float)((int)this.getY()) : (float)this.getY(),
         this.text,
         this.width,
         this.height,
         false
      );
   }

   @Override
   public void onClose() {
   }

   public Color getColor() {
      return this.color;
   }

   @Override
   public double getPreferredHeight() {
      return this.height;
   }

   public static boolean isInitialized() {
      return initialized;
   }

   public static void setInitialized(boolean initialized) {
      ColoredTextBox.initialized = initialized;
   }

   public static boolean needsInitialization() {
      return !isInitialized();
   }

   public ColoredTextBox(String text, float width, float height) {
      this.text = text;
      this.width = width;
      this.height = height;
      this.color = Color.WHITE;
   }
}
