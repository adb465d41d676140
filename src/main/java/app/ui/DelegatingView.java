/*
 * A BaseView whose preferred width is read from the given mode source on each call instead of
 * being stored.
 */
package app.ui;

class DelegatingView extends BaseView {
   final ModeSource mode;

   DelegatingView(ModeSource mode, Widget2 widget, String name, String description, double value) {
      super(widget, name, description, value);
      this.mode = mode;
   }

   @Override
   public double getPreferredWidth() {
      return this.mode.getPreferredWidth();
   }
}
