/*
 * Draws a fixed 12-by-12 tile: a background fill, an outline whose color comes from a transition
 * starting at transparent and going toward the accent color, and, when a usable preview was given,
 * a half-scale entity preview inset by two units. The transition is stepped on hover and on each
 * update while the shape is inactive.
 */
package app.ui;

import java.awt.Color;

import org.jetbrains.annotations.Nullable;

class BorderedImage extends BaseShape {
   @Nullable
   private final EntityPreview overlay;
   private final ColorTransition border;
   @Nullable
   private final EventContext frame;
   final Container owner;

   @Override
   public double getPreferredWidth() {
      return 12.0;
   }

   @Override
   public void render() {
      RenderUtil.drawRectFill(this.getX(), this.getY(), this.getWidth(), this.getHeight(), Palette.background);
      RenderUtil.drawOutline(this.getX(), this.getY(), this.getWidth(), this.getHeight(), this.border.interpolate(), 1.5F, 0.75F, 1.0F);
      if (this.overlay != null) {
         RenderUtil.drawEntityInGui(this.overlay, 0.5, this.getX() + 2.0, this.getY() + 2.0, false);
      }
   }

   @Override
   public double getPreferredHeight() {
      return 12.0;
   }

   @Override
   public void update() {
      if (!this.isActive()) {
         this.border.step();
      }
   }

   BorderedImage(@Nullable Container owner, EntityPreview preview) {
      // The outline begins fully transparent, so nothing visible is drawn around the tile until
      // the transition has been stepped.
      this.border = new ColorTransition(0.15, new Color(0, 0, 0, 0), Palette.accent);
      this.owner = owner;
      // A null or invalid preview leaves both the context and the overlay null, and render then
      // skips drawing the entity.
      this.frame = preview != null && preview.isValid() ? preview.getContext() : null;
      this.overlay = preview != null && preview.isValid() ? preview : null;
   }

   @Override
   public void onHover() {
      this.border.step();
   }

   BorderedImage(@Nullable Container owner, EventContext context) {
      this.border = new ColorTransition(0.15, new Color(0, 0, 0, 0), Palette.accent);
      this.owner = owner;
      this.frame = context != null && context.isPresent() ? context : null;
      this.overlay = context != null && context.isPresent() ? EntityPreview.fromContext(context) : null;
   }
}
