/*
 * Draws a highlight for the world block at this object's floored coordinates: a red fill and a
 * slightly larger red outline. Each is drawn through QuadDrawer when RenderUtil reports the modern
 * renderer, and through immediate-mode GL11 otherwise. createShape reports the same floored block
 * position that drawShape draws at. onMoved separately draws a small rounded bar and the config
 * name near the origin, both in the config's color. A five-slot static int buffer is created when
 * the class loads.
 */
package app.ui;

import com.talmetec.processor.DataAnalyzer;
import com.network.communication.NetworkHandler;
import com.system.config.SystemConfiguration;

import java.awt.Color;

import org.lwjgl.opengl.GL11;

public class BoxRenderer extends DataAnalyzer {
   /**
    * Shared by every instance through the static accessors. The static block gives it five ints
    * when class loading finds it null.
    */
   private static int[] buffer;

   @Override
   public void onMoved(boolean clamped) {
      Color color = ColorUtil.getColor(getConfig());
      double x = 0.0;
      double y = 0.0;
      // With width 12, half is 6, so the rounded rect spans x from -6 to 6 and y from -14 to -8
      // (height 6), sitting above the text.
      int width = 12;
      float half = width / 2.0F;
      RenderUtil.drawRoundRect((float) (x - half), (float) (y - half - 8.0F), width, 6, 1.0F, color);
      // The name is drawn at (0, half - 6), which is (0, 0), just below the bar.
      Client.instance.getFontManager().getFont(1.0, false).drawString(this.getConfigName(), 0.0, 0.0 + half - 6.0F, color);
   }

   @Override
   public PingData createShape() {
      // Floored like drawShape's block, so -0.5 becomes -1, not 0.
      return PingData.of(RandomUtility.floor(this.getX()), RandomUtility.floor(this.getY()), RandomUtility.floor(this.getZ()));
   }

   @Override
   public void drawShape() {
      // Flooring maps any point inside a block to that block's minimum corner, e.g. 3.7 gives 3.0.
      // That is the corner the unit boxes below are drawn from.
      double x = RandomUtility.floor(this.getX());
      double y = RandomUtility.floor(this.getY());
      double z = RandomUtility.floor(this.getZ());
      // A null or empty block returns before any matrix or GL state is touched, so nothing needs
      // undoing.
      Block state = DataStoreWrapper.getWorld().getBlock(x, y, z);
      if (state != null) {
         if (!state.isEmpty()) {
            // Matched by popMatrix at the end, which undoes both translations below.
            NetworkHandler.protocolHandler.pushMatrix();
            // The prior blend state is saved, so blending is turned off at the end only if this
            // method turned it on.
            boolean blendEnabled = NetworkHandler.protocolHandler.isEnabled(GL11.GL_BLEND);
            if (!blendEnabled) {
               NetworkHandler.protocolHandler.enable(GL11.GL_BLEND);
            }

            // Standard alpha blending for the translucent fill.
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            // Line smoothing and width 2 apply to the outline. Smoothing is disabled at the end
            // whatever its prior state.
            NetworkHandler.protocolHandler.enable(GL11.GL_LINE_SMOOTH);
            NetworkHandler.protocolHandler.lineWidth(2.0F);
            // Textures are off so the fill and lines take the plain color. They are re-enabled
            // afterwards unconditionally.
            NetworkHandler.protocolHandler.disable(GL11.GL_TEXTURE_2D);
            // The fill and outline write no depth while drawn, so they do not hide what is drawn
            // after them. Depth writes are turned back on before popState.
            NetworkHandler.protocolHandler.depthMask(false);
            double renderPosX = DataStoreWrapper.getRenderView().getInterpolatedX();
            double renderPosY = DataStoreWrapper.getRenderView().getInterpolatedY();
            double renderPosZ = DataStoreWrapper.getRenderView().getInterpolatedZ();
            // Subtracting the interpolated view position makes coordinates camera-relative, and
            // the next translation moves to the block corner. A block at x 12 seen from 10.5
            // starts 1.5 units away, so the unit box covers 1.5 to 2.5.
            NetworkHandler.protocolHandler.translated(-renderPosX, -renderPosY, -renderPosZ);
            NetworkHandler.protocolHandler.translated(x, y, z);
            // Paired with popState after the two draws.
            GlStateUtil.pushState();
            Color fillColor = Color.red;
            Color outlineColor = Color.red;
            // The fill reaches 0.001 past every face of the unit block, so its faces do not lie
            // exactly on the block's own.
            this.drawFilledBox(BoundingBox3.of(-0.001, -0.001, -0.001, 1.001, 1.001, 1.001), fillColor);
            // The outline starts from the exact unit cube and is expanded on each axis by the
            // float 0.002 widened to double. That margin is larger than the fill's 0.001, so the
            // edges lie outside it.
            this.drawOutline(BoundingBox3.of(0.0, 0.0, 0.0, 1.0, 1.0, 1.0).expand(0.0020000000949949026, 0.0020000000949949026, 0.0020000000949949026), outlineColor, 2.0F);
            NetworkHandler.protocolHandler.depthMask(true);
            GlStateUtil.popState();
            NetworkHandler.protocolHandler.enable(GL11.GL_TEXTURE_2D);
            if (!blendEnabled) {
               NetworkHandler.protocolHandler.disable(GL11.GL_BLEND);
            }

            NetworkHandler.protocolHandler.disable(GL11.GL_LINE_SMOOTH);
            NetworkHandler.protocolHandler.popMatrix();
         }
      }
   }

   public void drawFilledBox(BoundingBox3 aabb, Color color) {
      // The modern path draws six separate quads, one per face, and passes the color unchanged.
      if (RenderUtil.isModernRenderer()) {
         QuadDrawer.drawQuad(aabb.minX(), aabb.minY(), aabb.minZ(), aabb.maxX(), aabb.minY(), aabb.minZ(), aabb.maxX(), aabb.maxY(), aabb.minZ(), aabb.minX(), aabb.maxY(), aabb.minZ(), color);
         QuadDrawer.drawQuad(aabb.maxX(), aabb.minY(), aabb.maxZ(), aabb.minX(), aabb.minY(), aabb.maxZ(), aabb.minX(), aabb.maxY(), aabb.maxZ(), aabb.maxX(), aabb.maxY(), aabb.maxZ(), color);
         QuadDrawer.drawQuad(aabb.minX(), aabb.maxY(), aabb.minZ(), aabb.minX(), aabb.maxY(), aabb.maxZ(), aabb.maxX(), aabb.maxY(), aabb.maxZ(), aabb.maxX(), aabb.maxY(), aabb.minZ(), color);
         QuadDrawer.drawQuad(aabb.minX(), aabb.minY(), aabb.minZ(), aabb.maxX(), aabb.minY(), aabb.minZ(), aabb.maxX(), aabb.minY(), aabb.maxZ(), aabb.minX(), aabb.minY(), aabb.maxZ(), color);
         QuadDrawer.drawQuad(aabb.minX(), aabb.minY(), aabb.maxZ(), aabb.minX(), aabb.minY(), aabb.minZ(), aabb.minX(), aabb.maxY(), aabb.minZ(), aabb.minX(), aabb.maxY(), aabb.maxZ(), color);
         QuadDrawer.drawQuad(aabb.maxX(), aabb.minY(), aabb.minZ(), aabb.maxX(), aabb.minY(), aabb.maxZ(), aabb.maxX(), aabb.maxY(), aabb.maxZ(), aabb.maxX(), aabb.maxY(), aabb.minZ(), color);
      } else {
         // The legacy fill ignores the color's own alpha and always uses 0.6.
         NetworkHandler.protocolHandler.color4f(color.getRed() / 255.0F, color.getGreen() / 255.0F, color.getBlue() / 255.0F, 0.6F);
         // GL_QUADS takes the 24 vertices four at a time: bottom, top, min-Z, max-X, max-Z and
         // min-X faces.
         GL11.glBegin(GL11.GL_QUADS);
         GL11.glVertex3d(aabb.minX(), aabb.minY(), aabb.minZ());
         GL11.glVertex3d(aabb.maxX(), aabb.minY(), aabb.minZ());
         GL11.glVertex3d(aabb.maxX(), aabb.minY(), aabb.maxZ());
         GL11.glVertex3d(aabb.minX(), aabb.minY(), aabb.maxZ());
         GL11.glVertex3d(aabb.minX(), aabb.maxY(), aabb.minZ());
         GL11.glVertex3d(aabb.minX(), aabb.maxY(), aabb.maxZ());
         GL11.glVertex3d(aabb.maxX(), aabb.maxY(), aabb.maxZ());
         GL11.glVertex3d(aabb.maxX(), aabb.maxY(), aabb.minZ());
         GL11.glVertex3d(aabb.minX(), aabb.minY(), aabb.minZ());
         GL11.glVertex3d(aabb.minX(), aabb.maxY(), aabb.minZ());
         GL11.glVertex3d(aabb.maxX(), aabb.maxY(), aabb.minZ());
         GL11.glVertex3d(aabb.maxX(), aabb.minY(), aabb.minZ());
         GL11.glVertex3d(aabb.maxX(), aabb.minY(), aabb.minZ());
         GL11.glVertex3d(aabb.maxX(), aabb.maxY(), aabb.minZ());
         GL11.glVertex3d(aabb.maxX(), aabb.maxY(), aabb.maxZ());
         GL11.glVertex3d(aabb.maxX(), aabb.minY(), aabb.maxZ());
         GL11.glVertex3d(aabb.minX(), aabb.minY(), aabb.maxZ());
         GL11.glVertex3d(aabb.maxX(), aabb.minY(), aabb.maxZ());
         GL11.glVertex3d(aabb.maxX(), aabb.maxY(), aabb.maxZ());
         GL11.glVertex3d(aabb.minX(), aabb.maxY(), aabb.maxZ());
         GL11.glVertex3d(aabb.minX(), aabb.minY(), aabb.minZ());
         GL11.glVertex3d(aabb.minX(), aabb.minY(), aabb.maxZ());
         GL11.glVertex3d(aabb.minX(), aabb.maxY(), aabb.maxZ());
         GL11.glVertex3d(aabb.minX(), aabb.maxY(), aabb.minZ());
         GL11.glEnd();
      }

   }

   public void drawOutline(BoundingBox3 aabb, Color color, float lineWidth) {
      // The modern path draws the twelve edges as separate lines with the given width: four
      // vertical edges, then four along Z, then four along X.
      if (RenderUtil.isModernRenderer()) {
         QuadDrawer.drawLine(aabb.minX(), aabb.minY(), aabb.minZ(), aabb.minX(), aabb.maxY(), aabb.minZ(), lineWidth, color);
         QuadDrawer.drawLine(aabb.maxX(), aabb.minY(), aabb.minZ(), aabb.maxX(), aabb.maxY(), aabb.minZ(), lineWidth, color);
         QuadDrawer.drawLine(aabb.minX(), aabb.minY(), aabb.maxZ(), aabb.minX(), aabb.maxY(), aabb.maxZ(), lineWidth, color);
         QuadDrawer.drawLine(aabb.maxX(), aabb.minY(), aabb.maxZ(), aabb.maxX(), aabb.maxY(), aabb.maxZ(), lineWidth, color);
         QuadDrawer.drawLine(aabb.maxX(), aabb.minY(), aabb.minZ(), aabb.maxX(), aabb.minY(), aabb.maxZ(), lineWidth, color);
         QuadDrawer.drawLine(aabb.maxX(), aabb.maxY(), aabb.minZ(), aabb.maxX(), aabb.maxY(), aabb.maxZ(), lineWidth, color);
         QuadDrawer.drawLine(aabb.minX(), aabb.minY(), aabb.minZ(), aabb.minX(), aabb.minY(), aabb.maxZ(), lineWidth, color);
         QuadDrawer.drawLine(aabb.minX(), aabb.maxY(), aabb.minZ(), aabb.minX(), aabb.maxY(), aabb.maxZ(), lineWidth, color);
         QuadDrawer.drawLine(aabb.minX(), aabb.minY(), aabb.minZ(), aabb.maxX(), aabb.minY(), aabb.minZ(), lineWidth, color);
         QuadDrawer.drawLine(aabb.minX(), aabb.maxY(), aabb.minZ(), aabb.maxX(), aabb.maxY(), aabb.minZ(), lineWidth, color);
         QuadDrawer.drawLine(aabb.minX(), aabb.minY(), aabb.maxZ(), aabb.maxX(), aabb.minY(), aabb.maxZ(), lineWidth, color);
         QuadDrawer.drawLine(aabb.minX(), aabb.maxY(), aabb.maxZ(), aabb.maxX(), aabb.maxY(), aabb.maxZ(), lineWidth, color);
      } else {
         // Unlike the legacy fill, the outline keeps the color's own alpha.
         NetworkHandler.protocolHandler.color4f(color.getRed() / 255.0F, color.getGreen() / 255.0F, color.getBlue() / 255.0F, color.getAlpha() / 255.0F);
         // GL_LINES pairs the 24 vertices into twelve segments: bottom loop, four verticals, top
         // loop. This path does not use lineWidth, so the width is whatever GL holds, which
         // drawShape sets to 2.0.
         GL11.glBegin(GL11.GL_LINES);
         GL11.glVertex3d(aabb.minX(), aabb.minY(), aabb.minZ());
         GL11.glVertex3d(aabb.maxX(), aabb.minY(), aabb.minZ());
         GL11.glVertex3d(aabb.maxX(), aabb.minY(), aabb.minZ());
         GL11.glVertex3d(aabb.maxX(), aabb.minY(), aabb.maxZ());
         GL11.glVertex3d(aabb.maxX(), aabb.minY(), aabb.maxZ());
         GL11.glVertex3d(aabb.minX(), aabb.minY(), aabb.maxZ());
         GL11.glVertex3d(aabb.minX(), aabb.minY(), aabb.maxZ());
         GL11.glVertex3d(aabb.minX(), aabb.minY(), aabb.minZ());
         GL11.glVertex3d(aabb.minX(), aabb.minY(), aabb.minZ());
         GL11.glVertex3d(aabb.minX(), aabb.maxY(), aabb.minZ());
         GL11.glVertex3d(aabb.maxX(), aabb.minY(), aabb.minZ());
         GL11.glVertex3d(aabb.maxX(), aabb.maxY(), aabb.minZ());
         GL11.glVertex3d(aabb.maxX(), aabb.minY(), aabb.maxZ());
         GL11.glVertex3d(aabb.maxX(), aabb.maxY(), aabb.maxZ());
         GL11.glVertex3d(aabb.minX(), aabb.minY(), aabb.maxZ());
         GL11.glVertex3d(aabb.minX(), aabb.maxY(), aabb.maxZ());
         GL11.glVertex3d(aabb.minX(), aabb.maxY(), aabb.minZ());
         GL11.glVertex3d(aabb.maxX(), aabb.maxY(), aabb.minZ());
         GL11.glVertex3d(aabb.maxX(), aabb.maxY(), aabb.minZ());
         GL11.glVertex3d(aabb.maxX(), aabb.maxY(), aabb.maxZ());
         GL11.glVertex3d(aabb.maxX(), aabb.maxY(), aabb.maxZ());
         GL11.glVertex3d(aabb.minX(), aabb.maxY(), aabb.maxZ());
         GL11.glVertex3d(aabb.minX(), aabb.maxY(), aabb.maxZ());
         GL11.glVertex3d(aabb.minX(), aabb.maxY(), aabb.minZ());
         GL11.glEnd();
      }

   }

    public static int[] getBuffer() {
        return buffer;
    }

    public static void setBuffer(int[] buffer) {
        BoxRenderer.buffer = buffer;
    }

    public BoxRenderer(SystemConfiguration config, double[] initialState) {
        super(config, initialState);
    }

    static {
        // At class load the field has no value yet, so this always allocates the five-int array.
        // Later setBuffer calls may replace it.
        if (BoxRenderer.getBuffer() == null) {
            BoxRenderer.setBuffer(new int[5]);
        }
    }
}
