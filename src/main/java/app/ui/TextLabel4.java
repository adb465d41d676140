/*
 * Draws a text string centred in its bounds, with an optional outline around those bounds. Every
 * other constructor chains into the seven-argument one, which sets the height and width (13 by 13
 * unless given) and falls back to palette colours for the primary and secondary colours. At draw
 * time the glyph size comes either from size times 8 or, once a scale is set, from the text's
 * measured size divided by that scale. A set text colour overrides the choice between the active
 * and idle colours.
 */
package app.ui;

import com.data.transformation.DataProcessor;

import java.awt.Color;

@Deprecated
public class TextLabel4 extends BaseLabel {
   protected double size;
   private Color textColor;
   private Color outlineColor;
   /**
    * -1 means no scale has been set, so draw sizes the glyphs from size instead.
    */
   private double scale = -1.0;
   private String text;
   private static int styleId;

   static {
      // A zero style id is replaced with 103 when the class initialises.
      if (getStyleId() == 0) {
         setStyleId(103);
      }
   }

   public void setScale(double scale) {
      this.scale = scale;
   }

   public Color getTextColor() {
      return this.textColor;
   }

   public void setOutlineColor(Color color) {
      this.outlineColor = color;
   }

   public void setTextColor(Color color) {
      this.textColor = color;
   }

   public void setText(String text) {
      this.text = text;
   }

   public static int getStyleId() {
      return styleId;
   }

   /**
    * Returns 75 only while the style id is 0, which after class initialisation happens only if
    * setStyleId(0) is called; otherwise it returns 0.
    */
   public static int getDefaultHeight() {
      return getStyleId() == 0 ? 75 : 0;
   }

   public void setSize(double size) {
      this.size = size;
   }

   public double getSize() {
      return this.size;
   }

   public TextLabel4(String text, double size, Color outlineColor) {
      // Outline-only constructor, giving 13 by 13 bounds and palette colours.
      this(text, size, 13.0, 13.0, null, null, outlineColor);
   }

   public TextLabel4(String text, double size, double height, double width, Color primaryColor, Color secondaryColor, Color outlineColor) {
      this.outlineColor = null;
      this.text = text;
      this.size = size;
      this.setHeight(height);
      this.setWidth(width);
      Color primary = primaryColor;
      // Null colours fall back to the palette's label text colour and hover colour.
      if (primaryColor == null) {
         primary = Palette.LABEL_TEXT;
      }

      this.setPrimaryColor(primary);
      Color secondary = secondaryColor;
      if (secondaryColor == null) {
         secondary = Palette.LABEL_TEXT_HOVER;
      }

      this.setSecondaryColor(secondary);
      this.outlineColor = outlineColor;
   }

   public TextLabel4(String text, double size, Color primaryColor, Color secondaryColor, double height, double width) {
      this(text, size, height, width, primaryColor, secondaryColor, null);
   }

   /**
    * Both measurements return 0 regardless of the text or size.
    */
   @Override
   public double measureWidth() {
      return 0.0;
   }

   public TextLabel4(String text) {
      this(text, 1.0, 13.0, 13.0, null, null, null);
   }

   public static void setStyleId(int id) {
      styleId = id;
   }

   public TextLabel4(String text, double size) {
      this(text, size, 13.0, 13.0, null, null, null);
   }

   @Override
   public double measureHeight() {
      return 0.0;
   }

   public String getText() {
      return this.text;
   }

   public TextLabel4(String text, double size, double height, double width) {
      this(text, size, height, width, null, null, null);
   }

   @Override
   public void draw() {
      double drawWidth;
      double drawHeight;
      // Example: size 1.5 with no scale gives 12 by 12; with scale 2, text measuring 40 wide is
      // drawn 20 wide.
      if (this.scale == -1.0) {
         drawWidth = (float)this.size * 8.0F;
         drawHeight = drawWidth;
      } else {
         drawWidth = (float)DataProcessor.getTextWidth(this.text) / this.scale;
         drawHeight = (float)DataProcessor.getTextHeight(this.text) / this.scale;
      }

      // A set text colour is used whatever the active state; otherwise the active colour is used
      // when active and the idle colour when not.
      if (this.textColor != null) {
         RenderUtil.drawCenteredString(this.text, this.getX() + this.getWidth() / 2.0, this.getY() + this.getHeight() / 2.0, drawWidth, drawHeight, this.textColor);
      } else {
         String label = this.text;
         double centerX = this.getX() + this.getWidth() / 2.0;
         double centerY = this.getY() + this.getHeight() / 2.0;
         Color color;
         if (this.isActive()) {
            color = this.getActiveColor();
         } else {
            color = this.getIdleColor();
         }

         RenderUtil.drawCenteredString(label, centerX, centerY, drawWidth, drawHeight, color);
      }

      if (this.outlineColor != null) {
         double x = this.getX();
         double y = this.getY();
         double width = this.getWidth();
         double height = this.getHeight();
         Color color;
         if (this.isActive()) {
            // An active label brightens its outline colour.
            color = this.outlineColor.brighter();
         } else {
            color = this.outlineColor;
         }

         RenderUtil.drawOutline(x, y, width, height, color, 2.0F, 0.8F, 1.0F);
      }
   }
}
