/*
 * Holds a label's text, text colour, fill colour and width as plain mutable fields. The
 * constructors either take each value directly or pull all four from a CryptoConfiguration's
 * defaults.
 */
package app.ui;

import com.security.config.CryptoConfiguration;

import java.awt.Color;

public class ColorLabel {

   int width;
   Color fillColor, textColor;
   String label;

   public ColorLabel(String label, Color textColor, Color fillColor, int width) {
      this.label = label;
      this.textColor = textColor;
      this.fillColor = fillColor;
      this.width = width;
   }

   public ColorLabel(CryptoConfiguration defaults) {
      this(
            defaults.getDefaultLabel(),
            defaults.getDefaultTextColor(),
            defaults.getDefaultFillColor(),
            defaults.getDefaultWidth());
   }

   /**
    * Runs the defaults constructor first, so the given text replaces only the default label while
    * the colours and width keep their defaults.
    */
   public ColorLabel(CryptoConfiguration defaults, String label) {
      this(defaults);
      setLabel(label);
   }

   public void setFillColor(Color fillColor) {
      this.fillColor = fillColor;
   }

   public Color getFillColor() {
      return fillColor;
   }

   public void setLabel(String label) {
      this.label = label;
   }

   public String getLabel() {
      return label;
   }

   public void setTextColor(Color textColor) {
      this.textColor = textColor;
   }

   public Color getTextColor() {
      return textColor;
   }

   public void setWidth(int width) {
      this.width = width;
   }

   public int getWidth() {
      return width;
   }
}
