/*
 * A fixed-size shape holding one Shape2 child built from the world's source. Each render draws an
 * outline and then lays the child out inside it. The constructor attaches to the host and enables
 * itself before adding the child, and both maximum dimensions are 8.
 */
package app.ui;

class RangeRenderer extends BaseShape {
   private final Level host;
   private final Sprite anchor;
   private final Context3 world;
   private final Shape2 shape;

   RangeRenderer(Level host, Sprite anchor, Context3 world) {
      this.host = host;
      this.attachTo(host);
      this.anchor = anchor;
      this.world = world;
      this.shape = new Shape2(world.source());
      this.setEnabled(true);
      this.addChild(this.shape);
   }

   @Override
   public double getMaxWidth() {
      return 8.0;
   }

   @Override
   public double getMaxHeight() {
      return 8.0;
   }

   @Override
   public void render() {
      // The outline is one unit larger than the shape in each direction, and the child is offset
      // by half a unit. At x 10 and width 8 the outline spans 10 to 19 and the child starts at
      // 10.5, so the child sits inside the border. The child's geometry is set on every render so
      // it follows moves and resizes.
      RenderUtil.drawOutlinedRect(
         this.getX(), this.getY(), this.getWidth() + 1.0, this.getHeight() + 1.0, Palette.outline
      );
      this.shape.setX(this.getX() + 0.5);
      this.shape.setY(this.getY() + 0.5);
      this.shape.setWidth(this.getWidth());
      this.shape.setHeight(this.getHeight());
      this.shape.setPaddingX(6.0F);
      this.shape.setPaddingY(6.0F);
      this.shape.setStrokeWidth(0.5F);
   }
}
