package app.ui;

import com.core.service.CoreServiceManager;
import com.selvarel.util.ColorCipherUtil;
import com.data.transformation.DataProcessor;
import com.game.config.GameVersion;
import com.network.communication.NetworkHandler;
import com.reflection.core.ClassRegistry;
import com.security.context.CryptoContextManager;
import com.security.crypto.CryptoSecurityManager;

import java.awt.Color;
import java.util.function.Supplier;

import org.lwjgl.opengl.GL11;

/**
 * Static 2D drawing helpers. Each method checks isModernRenderer and either hands the work to
 * ContextScope or the render queue, or draws directly through GL11 with the renderers created in
 * initialize.
 */
public class RenderUtil {
   /**
    * Cache for isRegistryReady: initialized says whether ready has been computed yet.
    */
   private static boolean initialized;
   private static boolean ready;
   private static int guiScale;
   /**
    * These three flags hold the GL state captured by setupGlState. They are single static fields,
    * so every setupGlState must be paired with one restoreGlState and never nested; a nested pair
    * would overwrite the outer snapshot.
    */
   private static boolean savedCullFace;
   private static boolean savedBlend;
   private static boolean savedTexture2D;
   /**
    * One builder shared by every shape. Each use runs from begin to end within one method, so two
    * draws must not interleave on it.
    */
   private static CryptoSecurityManager quadBuilder = new CryptoSecurityManager();
   private static RoundRectOutline roundRectOutline;
   private static RoundRectFill roundRectFill;
   private static RoundRectBorder roundRectBorder;
   private static RoundRectShadow roundRectShadow;
   private static RoundRectGradient roundRectGradient;
   public static RingRenderer ringRenderer;
   private static CircleOutlineRenderer circleOutlineRenderer;
   private static CircleRenderer circleRenderer;
   private static CornerRenderer cornerRenderer;
   private static GlowRenderer glowRenderer;
   public static RectShadowRenderer rectShadowRenderer;
   private static RectOutlineRenderer rectOutlineRenderer;
   /**
    * Used only by drawBorderedRect, for its four border strips of 16 vertices in one pass.
    */
   private static CryptoSecurityManager outlineQuadBuilder = new CryptoSecurityManager();
   /**
    * When true, setupGlState and restoreGlState do nothing, so a caller that set up the state
    * itself is not disturbed.
    */
   public static boolean stateSkip = false;

   public static int getGuiScale() {
      return guiScale;
   }

   public static void setGuiScale(int scale) {
      guiScale = scale;
   }

   static {
      // Starts at scale 0, which is the case getTextYOffset tests for.
      setGuiScale(0);
   }

   /**
    * Shape renderers and quad builders are only set up on the legacy path. On the modern renderer
    * these fields stay null, so any use of them must sit behind an isModernRenderer check.
    */
   public static void initialize() {
      if (!isModernRenderer()) {
         quadBuilder.allocate(8, GL11.GL_QUADS, 2);
         outlineQuadBuilder.allocate(40, GL11.GL_QUADS, 2);
         roundRectOutline = new RoundRectOutline();
         rectOutlineRenderer = new RectOutlineRenderer();
         roundRectBorder = new RoundRectBorder();
         circleOutlineRenderer = new CircleOutlineRenderer();
         cornerRenderer = new CornerRenderer();
         roundRectShadow = new RoundRectShadow();
         ringRenderer = new RingRenderer();
         roundRectFill = new RoundRectFill();
         glowRenderer = new GlowRenderer();
         circleRenderer = new CircleRenderer();
         roundRectGradient = new RoundRectGradient();
         rectShadowRenderer = new RectShadowRenderer();
      }
   }

   /**
    * The projection is only set up on the legacy path, but the 2x scale is applied on both paths.
    */
   public static void setupScaledProjection(int width, int height) {
      if (!isModernRenderer()) {
         CoreServiceManager.setupProjection(0, width, height);
      }

      // Multiplies the current matrix, so the result depends on what was loaded before.
      NetworkHandler.protocolHandler.scalef(2.0F, 2.0F, 2.0F);
   }

   public static void updateViewport() {
      // Reads the window size at call time; nothing is cached.
      setupScaledProjection(Environment.getWidth(), Environment.getHeight());
   }

   public static void applyWindowSize() {
      setWindowSize(Environment.getWidth(), Environment.getHeight());
   }

   public static void setWindowSize(int width, int height) {
      // On the modern renderer this does nothing.
      if (!isModernRenderer()) {
         CoreServiceManager.setupProjection(1, width, height);
      }
      
   }

   public static int getTextYOffset() {
      return getGuiScale() == 0 ? 117 : 0;
   }

   /**
    * Maps 0..255 channels to GL's 0..1 range, e.g. red 128 becomes about 0.502.
    */
   public static void setColor(Color color) {
      NetworkHandler.protocolHandler.color4f(color.getRed() / 255.0F, color.getGreen() / 255.0F, color.getBlue() / 255.0F, color.getAlpha() / 255.0F);
   }

   /**
    * Evaluated only on the first call and cached. Later changes to the ClassRegistry entries are
    * not seen.
    */
   public static boolean isRegistryReady() {
      if (!initialized) {
         // Ready only when the primary entry is present and the secondary one is absent.
         ready = ClassRegistry.primaryEntry != null && ClassRegistry.secondaryEntry == null;
         initialized = true;
      }

      return ready;
   }

   /**
    * The context argument is not used. On the legacy path this reads and so clears the pending GL
    * error flag.
    */
   public static void clearGlError(String context) {
      if (!isModernRenderer()) {
         GL11.glGetError();
      }
   }

   /**
    * Records cull face, blend and 2D texture (GL_CULL_FACE, GL_BLEND, GL_TEXTURE_2D), then sets up
    * untextured alpha blending (GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA). Only the states it actually
    * changed are flipped back later.
    */
   private static void setupGlState() {
      if (!isModernRenderer()) {
         if (!stateSkip) {
            // Captured before any change, so restoreGlState can put back exactly these three.
            savedCullFace = GL11.glIsEnabled(GL11.GL_CULL_FACE);
            savedBlend = GL11.glIsEnabled(GL11.GL_BLEND);
            savedTexture2D = GL11.glIsEnabled(GL11.GL_TEXTURE_2D);
            if (savedCullFace) {
               ShaderState.disableCull();
            }

            if (!savedBlend) {
               ShaderState.enableBlend();
            }

            if (savedTexture2D) {
               ShaderState.disableTexture();
            }

            // The blend function itself is not saved, so it stays at this setting after
            // restoreGlState.
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            // Pushed here and popped first in restoreGlState, so transforms made between the two
            // calls do not leak out.
            GL11.glPushMatrix();
         }
      }
   }

   /**
    * Undoes setupGlState in reverse order, restoring only what that call changed.
    */
   private static void restoreGlState() {
      if (!isModernRenderer()) {
         if (!stateSkip) {
            // Popped first because it was pushed last.
            GL11.glPopMatrix();
            if (savedTexture2D) {
               ShaderState.enableTexture();
            }

            if (!savedBlend) {
               ShaderState.disableBlend();
            }

            if (savedCullFace) {
               ShaderState.enableCull();
            }
         }
      }
   }

   public static void drawRect(float x, float y, float width, float height, Color color) {
      if (isModernRenderer()) {
         ContextScope.drawRect(x, y, width, height, color);
      } else {
         setupGlState();
         setColor(color);
         // Vertices go round the rectangle, (x, y), (x + w, y), (x + w, y + h), (x, y + h), so the
         // quad never crosses itself.
         quadBuilder.begin();
         quadBuilder.vertex(x, y);
         quadBuilder.vertex(x + width, y);
         quadBuilder.vertex(x + width, y + height);
         quadBuilder.vertex(x, y + height);
         quadBuilder.end();
         // GL's current color persists after the draw, so it is reset to opaque white to keep
         // later draws from being tinted.
         GL11.glColor4d(1.0D, 1.0D, 1.0D, 1.0D);
         restoreGlState();
      }
   }

   /**
    * The quad is grown by softness and shifted back by half of it, so the shape stays centred.
    * Example: size 20, softness 4 gives extent 24 and left = x - 2, so the centre is x + 10.
    */
   public static void drawRoundRect(float x, float y, float size, float thickness, float softness, Color color) {
      if (isModernRenderer()) {
         ContextScope.drawRoundRect(x, y, size, thickness, softness, color);
      } else {
         float extent = size + softness;
         float left = x - softness / 2.0F;
         float top = y - softness / 2.0F;
         float boxWidth = extent;
         float boxHeight = extent;
         // The shader is bound before its setters run and before the quad is drawn, and it is
         // unbound only after restoreGlState.
         circleOutlineRenderer.bind();
         // The radius is half the grown quad. Example: size 20 and softness 4 give radius 12.
         circleOutlineRenderer.setShape(extent / 2.0F, thickness);
         circleOutlineRenderer.setSoftness(softness);
         circleOutlineRenderer.setCenter(left + boxWidth / 2.0F, top + boxHeight / 2.0F);
         setupGlState();
         setColor(color);
         quadBuilder.begin();
         quadBuilder.vertex(left, top);
         quadBuilder.vertex(left + boxWidth, top);
         quadBuilder.vertex(left + boxWidth, top + boxHeight);
         quadBuilder.vertex(left, top + boxHeight);
         quadBuilder.end();
         GL11.glColor4d(1.0D, 1.0D, 1.0D, 1.0D);
         restoreGlState();
         circleOutlineRenderer.unbind();
      }
   }

   public static void drawRoundRectBordered(float x, float y, float size, float softness, Color color, double barWidth, Color barColor) {
      if (isModernRenderer()) {
         ContextScope.drawRoundRectBordered(x, y, size, softness, color, (float)barWidth, barColor);
      } else {
         float extent = size + softness;
         float left = x - softness / 2.0F;
         float top = y - softness / 2.0F;
         float boxWidth = extent;
         float boxHeight = extent;
         // The vertical bar is drawn first so the round shape covers it. It is centred on the
         // shape: left + extent/2 - barWidth/2.
         if (barColor != null) {
            setColor(barColor);
            drawOutlinedRect(left + boxWidth / 2.0F - barWidth / 2.0D, top, barWidth, extent, barColor);
         }

         roundRectBorder.bind();
         setupGlState();
         roundRectBorder.setRadius(extent / 2.0F);
         roundRectBorder.setSoftness(softness);
         roundRectBorder.setCenter(left + boxWidth / 2.0F, top + boxHeight / 2.0F);
         setColor(color);
         quadBuilder.begin();
         quadBuilder.vertex(left, top);
         quadBuilder.vertex(left + boxWidth, top);
         quadBuilder.vertex(left + boxWidth, top + boxHeight);
         quadBuilder.vertex(left, top + boxHeight);
         quadBuilder.end();
         GL11.glColor4d(1.0D, 1.0D, 1.0D, 1.0D);
         restoreGlState();
         roundRectBorder.unbind();
      }
   }

   /**
    * texture must not be null on the legacy path, because it is bound before anything else. A null
    * color leaves the current GL color in place.
    */
   public static void drawCircle(float x, float y, float size, float softness, Color color, TextureBinding texture) {
      if (isModernRenderer()) {
         ContextScope.drawCircle(x, y, size, softness, color, texture);
      } else {
         texture.bind();
         float extent = size + softness;
         float left = x - softness / 2.0F;
         float top = y - softness / 2.0F;
         float boxWidth = extent;
         float boxHeight = extent;
         if (color != null) {
            setColor(color);
         }

         circleRenderer.bind();
         setupGlState();
         // Same radius rule as drawRoundRect: half of size plus softness.
         circleRenderer.setRadius(extent / 2.0F);
         circleRenderer.setSoftness(softness);
         circleRenderer.setCenter(left + boxWidth / 2.0F, top + boxHeight / 2.0F);
         ShaderState.enableTexture();
         // GL_QUADS with V = 0 at the top edge. Unlike the other shapes, the GL color is not reset
         // to white afterwards.
         GL11.glBegin(GL11.GL_QUADS);
         // U runs from 1 at the right edge to 0 at the left.
         GL11.glTexCoord2f(1.0F, 0.0F);
         GL11.glVertex2f(left + boxWidth, top);
         GL11.glTexCoord2f(0.0F, 0.0F);
         GL11.glVertex2f(left, top);
         GL11.glTexCoord2f(0.0F, 1.0F);
         GL11.glVertex2f(left, top + boxHeight);
         GL11.glTexCoord2f(1.0F, 1.0F);
         GL11.glVertex2f(left + boxWidth, top + boxHeight);
         GL11.glEnd();
         restoreGlState();
         circleRenderer.unbind();
      }
   }

   public static void drawHLine(double x, double y, double length, float lineWidth, Color color) {
      // A negative length draws toward smaller x; drawLine takes any two points.
      drawLine(x, y, x + length, y, lineWidth, color);
   }

   public static void drawVLine(double x, double y, double length, float lineWidth, Color color) {
      drawLine(x, y, x, y + length, lineWidth, color);
   }

   /**
    * Draws a 1-unit dash every 2 units. Example: length 5 gives dashes at 0, 2 and 4. A length of
    * 0 or less draws nothing.
    */
   public static void drawDashedLine(double x, double y, double length, Color color) {
      for(double offset = 0.0D; offset < length; offset += 2.0D) {
         // Each dash is a separate drawLine call, with its own state save and restore.
         drawHLine(x + offset, y, 1.0D, 1.0F, color);
      }

   }

   /**
    * Places one 1-unit dot every 2 units around the border. steps = width + height is half the
    * perimeter, so there is one dot per 2 units of perimeter. Example: width 5, height 3 gives 8
    * dots.
    */
   public static void drawDottedRect(double x, double y, double width, double height, Color color) {
      double offsetX = 0.0D;
      double offsetY = 0.0D;
      // The cast truncates. Example: width 5.5 and height 3 give 8 dots.
      int steps = (int)((width + height) * 2.0D / 2.0D);
      // walks the border clockwise: 0 top, 1 right, 2 bottom, 3 left
      int side = 0;

      for(int step = 0; step < steps; ++step) {
         // Each dot is a 1-unit horizontal dash, even on the vertical sides.
         drawHLine(x + offsetX, y + offsetY, 1.0D, 1.0F, color);
         if (side == 0) {
            offsetX += 2.0D;
            // A step that runs past the corner carries the excess onto the next side, so spacing
            // stays at 2 across the corner. Example: width 5, offsetX goes from 4 to 6, so x is
            // clamped to 5 and y starts at 1.
            if (offsetX >= width) {
               double overflow = 0.0D;
               if (offsetX > width) {
                  overflow = offsetX - width;
               }

               offsetX = width;
               offsetY += overflow;
               side = 1;
            }
         } else if (side == 1) {
            offsetY += 2.0D;
            if (offsetY >= height) {
               double overflow = 0.0D;
               if (offsetY > height) {
                  overflow = offsetY - height;
               }

               offsetY = height;
               offsetX -= overflow;
               side = 2;
            }
         } else if (side == 2) {
            offsetX -= 2.0D;
            if (offsetX <= 0.0D) {
               double overflow = 0.0D;
               if (offsetX < width) {
                  overflow = 0.0D - offsetX;
               }

               offsetX = 0.0D;
               offsetY -= overflow;
               side = 3;
            }
         } else if (side == 3) {
            offsetY -= 2.0D;
            if (offsetY <= 0.0D) {
               double overflow = 0.0D;
               if (offsetY < height) {
                  overflow = 0.0D - offsetY;
               }

               offsetY = 0.0D;
               offsetX += overflow;
               side = 0;
            }
         }
      }

   }

   /**
    * Only blend and texture are saved and put back. The line width and the state enabled through
    * protocolHandler are left as set.
    */
   public static void drawLine(double x1, double y1, double x2, double y2, float lineWidth, Color color) {
      if (isModernRenderer()) {
         ContextScope.drawLine((float)x1, (float)y1, (float)x2, (float)y2, lineWidth, color);
      } else {
         // Saved so that only what this call changes is put back.
         boolean blendEnabled = GL11.glIsEnabled(GL11.GL_BLEND);
         boolean textureEnabled = GL11.glIsEnabled(GL11.GL_TEXTURE_2D);
         if (!blendEnabled) {
            ShaderState.enableBlend();
         }

         if (textureEnabled) {
            ShaderState.disableTexture();
         }

         // Set with glColor4d directly and not reset afterwards, so later draws inherit it.
         GL11.glColor4d(color.getRed() / 255.0D, color.getGreen() / 255.0D, color.getBlue() / 255.0D, color.getAlpha() / 255.0D);
         GL11.glLineWidth(lineWidth);
         NetworkHandler.protocolHandler.enable(GL11.GL_LINE_SMOOTH);
         // GL_LINE_STRIP with two vertices, which is a single segment.
         GL11.glBegin(GL11.GL_LINE_STRIP);
         GL11.glVertex2d(x1, y1);
         GL11.glVertex2d(x2, y2);
         GL11.glEnd();
         if (textureEnabled) {
            ShaderState.enableTexture();
         }

         if (!blendEnabled) {
            ShaderState.disableBlend();
         }
      }

   }

   /**
    * Corners are sent in the order 2, 1, 4, 3, so callers must pass points that form a
    * non-crossing outline in that order.
    */
   public static void drawQuad(double x1, double y1, double x2, double y2, double x3, double y3, double x4, double y4, Color color) {
      if (isModernRenderer()) {
         ContextScope.drawQuad(x1, y1, x2, y2, x3, y3, x4, y4, color);
      } else {
         boolean blendEnabled = GL11.glIsEnabled(GL11.GL_BLEND);
         boolean textureEnabled = GL11.glIsEnabled(GL11.GL_TEXTURE_2D);
         if (!blendEnabled) {
            ShaderState.enableBlend();
         }

         if (textureEnabled) {
            ShaderState.disableTexture();
         }

         // Not saved, so the blend function stays at this setting after return.
         GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
         // Switched off at the end, whatever its state was before the call.
         NetworkHandler.protocolHandler.enable(GL11.GL_POLYGON_SMOOTH);
         GL11.glPushMatrix();
         GL11.glColor4d(color.getRed() / 255.0D, color.getGreen() / 255.0D, color.getBlue() / 255.0D, color.getAlpha() / 255.0D);
         GL11.glBegin(GL11.GL_QUADS);
         GL11.glVertex2d(x2, y2);
         GL11.glVertex2d(x1, y1);
         GL11.glVertex2d(x4, y4);
         GL11.glVertex2d(x3, y3);
         GL11.glEnd();
         GL11.glPopMatrix();
         NetworkHandler.protocolHandler.disable(GL11.GL_POLYGON_SMOOTH);
         if (textureEnabled) {
            ShaderState.enableTexture();
         }

         if (!blendEnabled) {
            ShaderState.disableBlend();
         }
      }

   }

   /**
    * Triangle fan with the vertices in the order 2, 1, 3.
    */
   public static void drawTriangle(double x1, double y1, double x2, double y2, double x3, double y3, Color color) {
      if (isModernRenderer()) {
         ContextScope.drawTriangle(x1, y1, x2, y2, x3, y3, color);
      } else {
         setupGlState();
         // Repeats the function setupGlState already set. When stateSkip makes the setup do
         // nothing, this is the only setting.
         GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
         NetworkHandler.protocolHandler.enable(GL11.GL_POLYGON_SMOOTH);
         GL11.glPushMatrix();
         GL11.glColor4d(color.getRed() / 255.0D, color.getGreen() / 255.0D, color.getBlue() / 255.0D, color.getAlpha() / 255.0D);
         GL11.glBegin(GL11.GL_TRIANGLE_FAN);
         // Three vertices in a fan make one triangle.
         GL11.glVertex2d(x2, y2);
         GL11.glVertex2d(x1, y1);
         GL11.glVertex2d(x3, y3);
         GL11.glEnd();
         GL11.glPopMatrix();
         NetworkHandler.protocolHandler.disable(GL11.GL_POLYGON_SMOOTH);
         restoreGlState();
      }

   }

   /**
    * Draws a fading band around a circle. Base vertices at y = 0 get the full color, and top
    * vertices at y = height get alpha 0. Smooth shading (GL_SMOOTH) blends the alpha between them.
    */
   public static void drawCone(double x, double y, double z, float segments, float radius, float height, Color color) {
      if (isModernRenderer()) {
         QuadDrawer.drawCone(x, y, z, segments, radius, height, color);
      } else {
         // Converts the world position into a camera-relative one using FrameInterpolator's
         // position.
         double cameraX = FrameInterpolator.getInterpolatedX();
         double cameraY = FrameInterpolator.getInterpolatedY();
         double cameraZ = FrameInterpolator.getInterpolatedZ();
         double relativeX = x - cameraX;
         double relativeY = y - cameraY;
         double relativeZ = z - cameraZ;
         float yaw = 0.0F;
         if (ViewScroll.isActive()) {
            // The yaw difference between ViewScroll and the player; it stays 0 while ViewScroll is
            // inactive.
            yaw = ViewScroll.getYaw() - Environment.getPlayer().getYaw();
         }

         // The translate and yaw rotation are applied only when ApiLevel is below 35.
         if (ApiLevel.current() < ApiLevel.MODERN_MIN) {
            NetworkHandler.protocolHandler.translated(relativeX, relativeY, relativeZ);
            NetworkHandler.protocolHandler.rotatef(-yaw, 0.0F, 1.0F, 0.0F);
         }

         // Push and pop happen in strict reverse order at the end of the method. Keep the pairs
         // nested if steps are added.
         CryptoContextManager.push();
         Environment.getLookup().turnOff(1.0D);
         GlStateUtil.pushState();
         NetworkHandler.protocolHandler.enable(GL11.GL_BLEND);
         GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
         ShaderState.disableTexture();
         // Depth writes are off, so the translucent band does not hide what is drawn after it.
         GL11.glDepthMask(false);
         // Cull is off, so the band shows from inside and outside.
         ShaderState.disableCull();
         GL11.glShadeModel(GL11.GL_SMOOTH);
         // Quad strip: each loop pass adds a top and a bottom vertex.
         GL11.glBegin(GL11.GL_QUAD_STRIP);

         // The inclusive bound closes the ring, because the last angle is 2π, which repeats the
         // first point. Example: segments 4 gives angles 0, π/2, π, 3π/2, 2π, which is 5 passes
         // and 10 vertices. A segments value of 0 makes the angle 0/0, which is NaN. A non-integer
         // value stops short of 2π and leaves a gap.
         for(int segment = 0; segment <= segments; ++segment) {
            // Example: segments 8 and segment 2 give angle π/2.
            float angle = (float)(6.283185307179586D * segment / segments);
            float pointX = (float)(radius * Math.cos(angle));
            float pointZ = (float)(radius * Math.sin(angle));
            // A new colour object for each top vertex; only its alpha differs from color.
            GlStateUtil.applyColor((new ColorCipherUtil(color)).withAlpha(0));
            GL11.glVertex3f(pointX, height, pointZ);
            GlStateUtil.applyColor(color);
            GL11.glVertex3f(pointX, 0.0F, pointZ);
         }

         GL11.glEnd();
         // Flat shading and texturing are set at the end, whatever they were before the call.
         GL11.glShadeModel(GL11.GL_FLAT);
         GL11.glDepthMask(true);
         ShaderState.enableTexture();
         NetworkHandler.protocolHandler.disable(GL11.GL_BLEND);
         GlStateUtil.popState();
         Environment.getLookup().turnOn(1.0D);
         CryptoContextManager.pop();
         // Leaves opaque white as the current colour for later draws.
         GlStateUtil.applyColor(Color.WHITE);
      }

   }

   /**
    * Zero width or height draws nothing. The quad extends 12 units past the bounds given to
    * rectShadowRenderer on each side. The shadow can only show inside that quad.
    */
   public static void drawBlurredRect(double x, double y, double width, double height) {
      if (width != 0.0D && height != 0.0D) {
         // Matches the 12-unit fade in RectShadowRenderer, so the fade ends at the quad edge.
         float margin = 12.0F;
         // Moves the top edge up by 1 and keeps the bottom edge where it was.
         y -= 1.0D;
         height += 1.0D;
         rectShadowRenderer.setBounds((float)x, (float)y, (float)width, (float)height);
         setupGlState();
         quadBuilder.begin();
         quadBuilder.vertex((float)x - margin, (float)y - margin);
         quadBuilder.vertex((float)(x + width + margin), (float)y - margin);
         quadBuilder.vertex((float)(x + width + margin), (float)(y + height + margin));
         quadBuilder.vertex((float)x - margin, (float)(y + height + margin));
         quadBuilder.end();
         GL11.glColor4d(1.0D, 1.0D, 1.0D, 1.0D);
         restoreGlState();
      }

   }

   public static void drawBorderedRect(double x, double y, double width, double height, double borderWidth, Color color, Color borderColor) {
      // On the modern renderer nothing is drawn.
      if (!isModernRenderer()) {
         // Equal colors need no separate border, so a single fill is drawn.
         if (color.equals(borderColor)) {
            double inset = 0.0D;
            drawRectFill(x, y, width - inset, height - inset, color);
         } else {
            // Example: x 10, y 5, width 20, height 10 and border 2 give a fill at (8, 5) of 20 by
            // 10, and strips that cover x 6 to 30 and y 3 to 17.
            double left = x - borderWidth;
            double outerHeight = height + borderWidth;
            double outerWidth = width + borderWidth;
            drawRectFill(left, y, outerWidth - borderWidth, outerHeight - borderWidth, color);
            setupGlState();
            // Four strips of four vertices each: top, bottom, left and right of the filled area,
            // each borderWidth thick.
            outlineQuadBuilder.begin();
            setColor(borderColor);
            outlineQuadBuilder.vertex((float)(left - borderWidth), (float)(y - borderWidth));
            outlineQuadBuilder.vertex((float)(left + outerWidth), (float)(y - borderWidth));
            outlineQuadBuilder.vertex((float)(left + outerWidth), (float)y);
            outlineQuadBuilder.vertex((float)(left - borderWidth), (float)y);
            outlineQuadBuilder.vertex((float)(left - borderWidth), (float)(y + outerHeight - borderWidth));
            outlineQuadBuilder.vertex((float)(left + outerWidth), (float)(y + outerHeight - borderWidth));
            outlineQuadBuilder.vertex((float)(left + outerWidth), (float)(y + outerHeight));
            outlineQuadBuilder.vertex((float)(left - borderWidth), (float)(y + outerHeight));
            outlineQuadBuilder.vertex((float)(left - borderWidth), (float)y);
            outlineQuadBuilder.vertex((float)left, (float)y);
            outlineQuadBuilder.vertex((float)left, (float)(y + outerHeight - borderWidth));
            outlineQuadBuilder.vertex((float)(left - borderWidth), (float)(y + outerHeight - borderWidth));
            outlineQuadBuilder.vertex((float)(left + outerWidth - borderWidth), (float)y);
            outlineQuadBuilder.vertex((float)(left + outerWidth), (float)y);
            outlineQuadBuilder.vertex((float)(left + outerWidth), (float)(y + outerHeight - borderWidth));
            outlineQuadBuilder.vertex((float)(left + outerWidth - borderWidth), (float)(y + outerHeight - borderWidth));
            outlineQuadBuilder.end();
            GL11.glColor4d(1.0D, 1.0D, 1.0D, 1.0D);
            restoreGlState();
         }

      }
   }

   /**
    * Does nothing for a zero size or when the shader is not loaded. V runs from 1 at the top edge
    * to 0 at the bottom.
    */
   public static void drawTexturedRect(double x, double y, double width, double height, float radius, float edgeSoftness, float blur, int textureId) {
      if (width != 0.0D && height != 0.0D && ringRenderer.isLoaded()) {
         ringRenderer.bind();
         ringRenderer.setRadius(radius);
         ringRenderer.setSize((float)width, (float)height);
         ringRenderer.setTextureId(textureId);
         setupGlState();
         // Called after setupGlState, so whatever it resets is still undone by restoreGlState's
         // snapshot.
         ShaderState.resetState();
         ShaderState.enableTexture();
         GL11.glBegin(GL11.GL_QUADS);
         // U is 1 on the right edge and 0 on the left.
         GL11.glTexCoord2f(1.0F, 1.0F);
         GL11.glVertex2d(x + width, y);
         GL11.glTexCoord2f(0.0F, 1.0F);
         GL11.glVertex2d(x, y);
         GL11.glTexCoord2f(0.0F, 0.0F);
         GL11.glVertex2d(x, y + height);
         GL11.glTexCoord2f(1.0F, 0.0F);
         GL11.glVertex2d(x + width, y + height);
         GL11.glEnd();
         restoreGlState();
         ringRenderer.unbind();
      }

   }

   public static void drawRectShadow(double x, double y, double width, double height, float shadowSize, float radius, Color color) {
      if (isModernRenderer()) {
         ContextScope.drawRectShadow((float)x, (float)y, (float)width, (float)height, shadowSize, radius, color);
      } else {
         // bind() returning false skips the whole draw. The quad covers the bounds plus shadowSize
         // on every side.
         if (width != 0.0D && height != 0.0D && rectOutlineRenderer.bind()) {
            // The same 1-unit upward stretch as drawBlurredRect, which keeps the bottom edge
            // fixed.
            y -= 1.0D;
            height += 1.0D;
            rectOutlineRenderer.setBounds((float)x, (float)y, (float)width, (float)height);
            rectOutlineRenderer.setShadowSize(shadowSize);
            rectOutlineRenderer.setColor(color);
            rectOutlineRenderer.setRadius(radius);
            setupGlState();
            quadBuilder.begin();
            quadBuilder.vertex((float)x - shadowSize, (float)y - shadowSize);
            quadBuilder.vertex((float)(x + width + shadowSize), (float)y - shadowSize);
            quadBuilder.vertex((float)(x + width + shadowSize), (float)(y + height + shadowSize));
            quadBuilder.vertex((float)x - shadowSize, (float)(y + height + shadowSize));
            quadBuilder.end();
            GL11.glColor4d(1.0D, 1.0D, 1.0D, 1.0D);
            restoreGlState();
            rectOutlineRenderer.unbind();
         }

      }
   }

   /** A rounded-rect border. */
   public static void drawOutline(double x, double y, double width, double height, Color color, float radius, float blur, float offset) {
      if (isModernRenderer()) {
         ContextScope.drawRoundedRectFilled((float)x, (float)y, (float)width, (float)height, color, radius, blur, offset);
      } else {
         // The bounds grow by offset: 0.5 less to the left, offset upward, 1.5 × offset taller and
         // 1 × offset wider. The quad is then drawn inset by padding on each side.
         float padding = 0.5F;
         // Example: offset 2 moves x left 1.5 and y up 2, and grows the height by 3 and the width
         // by 2.
         x -= offset - 0.5D;
         y -= offset;
         height += offset * 1.5D;
         width += offset * 1.0F;
         roundRectShadow.bind();
         // The shader bounds are the quad shrunk by radius + blur on each side.
         roundRectShadow.setBounds((float)x + radius + blur, (float)y + radius + blur, (float)(x + width) - (radius + blur), (float)(y + height) - (radius + blur));
         roundRectShadow.setShape(radius, offset, blur);
         setupGlState();
         setColor(color);
         quadBuilder.begin();
         // Inset by padding 0.5 on each side, so the quad is 1 narrower and 1 shorter than the
         // grown bounds.
         quadBuilder.vertex((float)x + padding, (float)y + padding);
         quadBuilder.vertex((float)(x + width - padding), (float)y + padding);
         quadBuilder.vertex((float)(x + width - padding), (float)(y + height - padding));
         quadBuilder.vertex((float)x + padding, (float)(y + height - padding));
         quadBuilder.end();
         GL11.glColor4d(1.0D, 1.0D, 1.0D, 1.0D);
         restoreGlState();
         roundRectShadow.unbind();
      }

   }

   /**
    * width is passed as size and height as softness. The bar width is 0 and the bar color is null,
    * so no bar is drawn.
    */
   public static void drawRoundedRect(double x, double y, double width, double height, Color color) {
      drawRoundRectBordered((float)x, (float)y, (float)width, (float)height, color, 0.0D, null);
   }

   /**
    * Only sets the glowRenderer uniforms, centred on the window using half of getWidth and
    * getHeight. No geometry is sent between setupGlState and restoreGlState.
    */
   public static void drawLoadingSpinner(double radius, double thickness, double progress) {
      if (!isModernRenderer()) {
         glowRenderer.bind();
         glowRenderer.setRadius((float)radius);
         glowRenderer.setThickness((float)thickness);
         glowRenderer.setProgress((float)progress);
         glowRenderer.setCenter((float)Environment.getWidth() / 2.0F, (float)Environment.getHeight() / 2.0F);
         setupGlState();
         restoreGlState();
         glowRenderer.unbind();
      }

   }

   public static void drawRoundedBox(double x, double y, double width, double height, Color color, float radius) {
      // No shadow and softness 1; the radius comes from the caller.
      drawShadowBox(x, y, width, height, color, false, radius, 1.0F);
   }

   /**
    * A radius of 0 drops the padding, so inset becomes 0 and no expansion is applied. Example:
    * radius 4 and softness 2 give padding 0.5, inset 5 and inner radius 3. The box moves left 1.5
    * and up 2, and grows 3 taller and 2 wider.
    */
   public static void drawRoundedTexture(double x, double y, double width, double height, float radius, float softness) {
      if (width != 0.0D && height != 0.0D && !isModernRenderer()) {
         float padding = 0.5F;
         if (radius == 0.0F) {
            padding = 0.0F;
         }

         float inset = radius + padding * 2.0F;
         float edge = softness;
         // Clamped at 0 so that a softness larger than the inset never gives a negative radius.
         float innerRadius = Math.max(0.0F, inset - edge);
         // inset is 0 for radius 0, and also for radius -1, where the padding adds back 1.
         if (inset != 0.0F) {
            x -= edge - 0.5D;
            y -= edge;
            height += edge * 1.5D;
            width += edge * 1.0F;
         }

         roundRectFill.bind();
         roundRectFill.setRadius(innerRadius);
         // The shader bounds are the grown box shrunk by inset on every side.
         roundRectFill.setBounds((float)x + inset, (float)y + inset, (float)(x + width) - inset, (float)(y + height) - inset);
         roundRectFill.setSoftness(edge);
         setupGlState();
         // Needed because setupGlState switches texturing off.
         ShaderState.enableTexture();
         float minU = 0.0F;
         float maxV = 1.0F;
         float maxU = 1.0F;
         float minV = 0.0F;
         // The texture is flipped vertically: V = 1 at the top edge.
         GL11.glBegin(GL11.GL_QUADS);
         GL11.glTexCoord2f(maxU, maxV);
         GL11.glVertex2d(x + width, y);
         GL11.glTexCoord2f(minU, maxV);
         GL11.glVertex2d(x, y);
         GL11.glTexCoord2f(minU, minV);
         GL11.glVertex2d(x, y + height);
         GL11.glTexCoord2f(maxU, minV);
         GL11.glVertex2d(x + width, y + height);
         GL11.glEnd();
         restoreGlState();
         roundRectFill.unbind();
      }

   }

   public static void drawCenteredString(String text, double x, double y, double width, double height, Color color) {
      drawCenteredText(text, (float)x, (float)y, (float)width, (float)height, color);
   }

   /**
    * x and y are treated as the centre: the text box starts half a width left and half a height
    * up.
    */
   public static void drawCenteredText(String text, float x, float y, float width, float height, Color color) {
      // Example: x 50 and width 20 start the text box at 40.
      DataProcessor.drawText(color, x - width / 2.0F, y - height / 2.0F, text, width, height, false);
   }

   public static void drawShadowBox(double x, double y, double width, double height, Color color, boolean shadow, float radius, float softness) {
      // Uses an 8-unit shadow with black at alpha 152 of 255. The corner mask is 15 in
      // drawShadowedRoundRect.
      drawShadowedRoundRect(x, y, width, height, color, shadow, radius, softness, 8.0F, new Color(0, 0, 0, 152));
   }

   public static void drawShadowedRoundRect(double x, double y, double width, double height, Color color, boolean shadow, float radius, float softness, float shadowSize, Color shadowColor) {
      drawRoundRectShadowed(x, y, width, height, color, shadow, radius, softness, shadowSize, shadowColor, 15);
   }

   public static boolean isModernRenderer() {
      // Checked on every call, so each draw picks its path when it runs.
      return ApiLevel.current() >= 37;
   }

   /**
    * On the modern renderer the draw becomes a queued task. scale, x, y and item are captured now,
    * but the rendering runs when the queue is processed.
    */
   public static void drawEntityInGui(Cluster item, double scale, double x, double y, boolean depthTest) {
      if (isModernRenderer()) {
         // Runs later from the queue, so the window scale and GUI scale are read then, not now.
         Supplier supplier = () -> {
            TextureRenderer renderer = Environment.getItemRenderer();
            double scaleFactor = Client.instance.getWindow().getScaleFactor();
            // Example: scale 1.5 with window scale factor 2 gives itemScale 3. For a GUI scale
            // that resolves to 4, inverseGuiScale is 1 / (4/2) = 0.5.
            double itemScale = scale * scaleFactor;
            float inverseGuiScale = 1.0F / (Environment.getWindow().calculateScale(Environment.getRecord().getGuiScale(), false) / 2.0F);
            TransformHolder transform = TransformHolder.create();
            transform.loadIdentity();
            transform.scale(inverseGuiScale, inverseGuiScale, inverseGuiScale);
            transform.scale(itemScale, itemScale, itemScale);
            transform.translate(0.5D, -0.5D, 0.0D);
            SurfaceWrapper surface;
            // From 1.21.6 on, the surface is built from a ScalarHolder matrix that is given the
            // same three steps.
            if (GameVersion.MC_1_21_6.isAtLeast()) {
               ScalarHolder matrix = ScalarHolder.fromInt(16);
               matrix.loadIdentity();
               matrix.scale(inverseGuiScale, inverseGuiScale);
               matrix.scaleBy(itemScale, itemScale);
               matrix.translate(0.5, -0.5);
               surface = SurfaceWrapper.fromCanvas(matrix);
            } else {
               surface = SurfaceWrapper.createSurface(transform);
            }

            if (ApiLevel.current() >= ApiLevel.RECENT_MIN) {
               // Positions are divided by itemScale and multiplied by scaleFactor, then truncated
               // to int. Sub-pixel positions are therefore lost.
               renderer.renderItem(surface, item, (int)(x / itemScale * scaleFactor), (int)(y / itemScale * scaleFactor));
            } else {
               renderer.renderItemWithTransform(item, (int)(x * inverseGuiScale), (int)(y * inverseGuiScale), transform);
            }

            return null;
         };
         // The call is not executed here; the drawing order follows the queue.
         DrawCall call = new DrawCall(ModuleCategory.MINECRAFT, false)
               .withTask(supplier);
         RenderQueue.getInstance().enqueue(call);
      } else {
         // Pushed first and popped last, around every change below.
         GL11.glPushMatrix();
         boolean depthTestEnabled = GL11.glIsEnabled(GL11.GL_DEPTH_TEST);
         boolean blendEnabled = GL11.glIsEnabled(GL11.GL_BLEND);
         // Depth test is switched only when it differs from what was asked for, and it is switched
         // back at the end.
         if (depthTestEnabled != depthTest) {
            if (depthTest) {
               ShaderState.enableDepth();
            } else {
               ShaderState.disableDepth();
            }
         }

         if (!blendEnabled) {
            ShaderState.enableBlend();
         }

         TextureRenderer renderer = Environment.getItemRenderer();
         float originalZLevel = renderer.getZLevel();
         // The item renderer's z level is raised to 110 for this draw and restored afterwards.
         renderer.setZLevel(110.0F);
         NetworkCommandWrapper.flushPending();
         NetworkCommandWrapper.resetView();
         // Coordinates are divided by scale before the scale is applied, so the item lands at x, y
         // on screen. Example: scale 2 and x 40 give 20 in scaled space, which is 40 on screen.
         double inverseScale = 1.0 / scale;
         GL11.glScaled(scale, scale, scale);
         renderer.renderGuiItem(Environment.getSlot(), Environment.getTransform(), item, (int)(x * inverseScale), (int)(y * inverseScale));
         // Undoes the scale before the matrix pop, so anything drawn in between uses the original
         // transform.
         GL11.glScaled(inverseScale, inverseScale, inverseScale);
         NetworkCommandWrapper.flushPending();
         renderer.setZLevel(originalZLevel);
         // Reverses the depth switch made above, and only when one was made.
         if (depthTestEnabled != depthTest) {
            if (depthTestEnabled) {
               ShaderState.enableDepth();
            } else {
               ShaderState.disableDepth();
            }
         }

         if (!blendEnabled) {
            ShaderState.disableBlend();
         }

         GL11.glPopMatrix();
      }

   }

   public static void drawRectFill(double x, double y, double width, double height, Color color) {
      drawRect((float)x, (float)y, (float)width, (float)height, color);
   }

   public static void drawItem(Cluster item, double scale, double x, double y) {
      drawEntityInGui(item, scale, x, y, false);
   }

   public static void drawIcon(int itemId, double scale, double x, double y) {
      // Ids below 1 draw nothing.
      if (itemId >= 1) {
         // Looks the item up by id and wraps it anew on every call.
         drawItem(Cluster.of(HashUtil.byId(itemId)), scale, x, y);
      }
   }

   /**
    * The quad is grown by 2 × softness on each side. Example: size 20 and softness 2 give extent
    * 28 and left = x - 4, so the centre stays at x + 10. The outer and inner radii straddle half -
    * thickness/2.
    */
   public static void drawTiltedRect(float x, float y, float size, float thickness, float softness, float startAngle, float endAngle, Color color) {
      if (isModernRenderer()) {
         ContextScope.drawTiltedRect(x, y, size, thickness, softness, startAngle, endAngle, color);
      } else {
         float extent = size + softness * 4.0F;
         float left = x - softness * 2.0F;
         float top = y - softness * 2.0F;
         float half = extent / 2.0F;
         cornerRenderer.bind();
         // Example: extent 28 and thickness 4 give radii 12 and 2.
         cornerRenderer.setRadii(half - thickness / 2.0F, thickness / 2.0F);
         cornerRenderer.setCenter(left + half, top + half);
         cornerRenderer.setSoftness(softness);
         cornerRenderer.setAngles(startAngle, endAngle);
         setupGlState();
         setColor(color);
         quadBuilder.begin();
         quadBuilder.vertex(left, top);
         quadBuilder.vertex(left + extent, top);
         quadBuilder.vertex(left + extent, top + extent);
         quadBuilder.vertex(left, top + extent);
         quadBuilder.end();
         GL11.glColor4d(1.0D, 1.0D, 1.0D, 1.0D);
         restoreGlState();
         cornerRenderer.unbind();
      }

   }

   public static void drawOutlinedRect(double x, double y, double width, double height, Color color) {
      drawShadowBox(x, y, width, height, color, false, 1.5F, 1.0F);
   }

   /**
    * The texture is bound even when the size is 0. The modern path queues the quad, and priority
    * chooses which queue receives it.
    */
   public static void drawTexturedQuad(double x, double y, double width, double height, int textureId, boolean priority) {
      ShaderState.bindTexture(textureId);
      if (width != 0.0D && height != 0.0D) {
         double minU = 0.0D;
         double minV = 0.0D;
         double maxU = 1.0D;
         double maxV = 1.0D;
         if (isModernRenderer()) {
            DrawCall call = (new DrawCall(ModuleCategory.DEFAULT, priority))
                  .withTexture(new TextureBinding(textureId))
                  .withQuad((float)x, (float)y, (float)width, (float)height, (float)width, (float)height, (float)minU, (float)minV, (float)maxU, (float)maxV, Color.WHITE);
            if (priority) {
               RenderQueue.getInstance().enqueuePriority(call);
            } else {
               RenderQueue.getInstance().enqueue(call);
            }
         } else {
            setupGlState();
            ShaderState.enableTexture();
            GL11.glBegin(GL11.GL_QUADS);
            // V = 0 at the top edge. This is the mirror of drawTexturedQuadAlt.
            GL11.glTexCoord2d(maxU, minV);
            GL11.glVertex2d(x + width, y);
            GL11.glTexCoord2d(minU, minV);
            GL11.glVertex2d(x, y);
            GL11.glTexCoord2d(minU, maxV);
            GL11.glVertex2d(x, y + height);
            GL11.glTexCoord2d(maxU, maxV);
            GL11.glVertex2d(x + width, y + height);
            GL11.glEnd();
            restoreGlState();
         }
      }
   }

   /**
    * Same as drawTexturedQuad with V flipped: V = 1 at the top and 0 at the bottom.
    */
   public static void drawTexturedQuadAlt(double x, double y, double width, double height, int textureId, boolean priority) {
      ShaderState.bindTexture(textureId);
      if (width != 0.0D && height != 0.0D) {
         double minU = 0.0D;
         double topV = 1.0D;
         double maxU = 1.0D;
         double bottomV = 0.0D;
         if (isModernRenderer()) {
            DrawCall call = (new DrawCall(ModuleCategory.DEFAULT, priority))
                  .withTexture(new TextureBinding(textureId))
                  .withFlippedQuad((float)x, (float)y, (float)width, (float)height, (float)width, (float)height, (float)minU, (float)topV, (float)maxU, (float)bottomV, Color.WHITE);
            if (priority) {
               RenderQueue.getInstance().enqueuePriority(call);
            } else {
               RenderQueue.getInstance().enqueue(call);
            }
         } else {
            setupGlState();
            ShaderState.enableTexture();
            GL11.glBegin(GL11.GL_QUADS);
            GL11.glTexCoord2d(maxU, topV);
            GL11.glVertex2d(x + width, y);
            GL11.glTexCoord2d(minU, topV);
            GL11.glVertex2d(x, y);
            GL11.glTexCoord2d(minU, bottomV);
            GL11.glVertex2d(x, y + height);
            GL11.glTexCoord2d(maxU, bottomV);
            GL11.glVertex2d(x + width, y + height);
            GL11.glEnd();
            restoreGlState();
         }
      }
   }

   /**
    * Does nothing for a zero size. On the legacy path it also does nothing when the gradient
    * shader is not loaded.
    */
   public static void drawRoundRectGradient(double x, double y, double width, double height, Color color, float radius, float softness, int flags) {
      if (width != 0.0D && height != 0.0D) {
         if (isModernRenderer()) {
            ContextScope.drawRoundRectGradient(x, y, width, height, radius, softness, flags, color);
         } else if (roundRectGradient.isLoaded()) {
            float padding = 0.5F;
            // A radius of 0 or less drops the padding, while drawRoundedTexture tests only for 0.
            if (radius <= 0.0F) {
               padding = 0.0F;
            }

            float inset = radius + padding * 2.0F;
            float edge = softness;
            float innerRadius = Math.max(0.0F, inset - edge);
            // Expansion happens only for a positive inset, so a radius of 0 or less keeps the
            // original bounds.
            if (inset > 0.0F) {
               x -= edge - 0.5D;
               y -= edge;
               height += edge * 1.5D;
               width += edge * 1.0F;
            }

            roundRectGradient.bind();
            roundRectGradient.setRadius(innerRadius);
            roundRectGradient.setBounds((float)x + inset, (float)y + inset, (float)(x + width) - inset, (float)(y + height) - inset);
            roundRectGradient.setSoftness(edge);
            // flags is passed to the shader unchanged.
            roundRectGradient.setFlags(flags);
            setupGlState();
            setColor(color);
            quadBuilder.begin();
            quadBuilder.vertex((float)x + padding, (float)y + padding);
            quadBuilder.vertex((float)(x + width - padding), (float)y + padding);
            quadBuilder.vertex((float)(x + width - padding), (float)(y + height - padding));
            quadBuilder.vertex((float)x + padding, (float)(y + height - padding));
            quadBuilder.end();
            GL11.glColor4d(1.0D, 1.0D, 1.0D, 1.0D);
            restoreGlState();
            roundRectGradient.unbind();
         }
      }
   }

   /**
    * On the legacy path this falls back to a plain filled rect when the outline shader is not
    * loaded or the radius is 0.
    */
   public static void drawRoundRectShadowed(double x, double y, double width, double height, Color color, boolean shadow, float radius, float softness, float shadowSize, Color shadowColor, int cornerMask) {
      if (width != 0.0D && height != 0.0D) {
         if (isModernRenderer()) {
            ContextScope.drawRoundRectShadowed((float)x, (float)y, (float)width, (float)height, color, shadow, radius, softness, shadowSize, shadowColor, cornerMask);
         } else if (roundRectOutline.isLoaded() && radius != 0.0F) {
            // The shadow is drawn first so the rect draws over it. It sits 0.5 lower and ends 1.5
            // shorter than the rect.
            if (shadow) {
               drawRectShadow(x, y + 0.5D, width, height - 1.5D, shadowSize, radius, shadowColor);
            }

            float padding = 0.5F;
            if (radius <= 0.0F) {
               padding = 0.0F;
            }

            float inset = radius + padding * 2.0F;
            float edge = softness;
            float innerRadius = Math.max(0.0F, inset - edge);
            // Here the height grows by 1 × edge, while the gradient and texture versions grow it
            // by 1.5 × edge.
            if (inset > 0.0F) {
               x -= edge - 0.5D;
               y -= edge;
               height += edge * 1.0F;
               width += edge * 1.0F;
            }

            roundRectOutline.bind();
            roundRectOutline.setRadius(innerRadius);
            roundRectOutline.setBounds((float)x + inset, (float)y + inset, (float)(x + width) - inset, (float)(y + height) - inset);
            roundRectOutline.setSoftness(edge);
            roundRectOutline.setCornerMask(cornerMask);
            setupGlState();
            setColor(color);
            quadBuilder.begin();
            quadBuilder.vertex((float)x + padding, (float)y + padding);
            quadBuilder.vertex((float)(x + width - padding), (float)y + padding);
            quadBuilder.vertex((float)(x + width - padding), (float)(y + height - padding));
            quadBuilder.vertex((float)x + padding, (float)(y + height - padding));
            quadBuilder.end();
            GL11.glColor4d(1.0D, 1.0D, 1.0D, 1.0D);
            restoreGlState();
            roundRectOutline.unbind();
         } else {
            // This fallback ignores shadow, radius and softness.
            drawRectFill(x, y, width, height, color);
         }

      }
   }

   /** A window panel: a rounded rect with an optional shadow, and a 1-unit accent line along its top. */
   public static void drawPanel(double x, double y, double width, double height, Color color, boolean shadow, float radius, float softness, float shadowSize, Color shadowColor, Color accent) {
      drawShadowedRoundRect(x, y, width, height, color, shadow, radius, softness, shadowSize, shadowColor);
      // Example: width 100 and radius 6 give an 88-unit line starting 6 in from x.
      drawRectFill(x + radius, y, width - radius * 2.0F, 1.0D, accent);
   }

   /** An item stack or preview drawn as the item cluster it holds. */
   public static void drawItem(Element item, double scale, double x, double y) {
      // Wraps the element's handle in a new Cluster on each call.
      drawItem(new Cluster(item.unwrap()), scale, x, y);
   }

   public static void drawEntityInGui(EntityPreview item, double scale, double x, double y, boolean depthTest) {
      drawEntityInGui(new Cluster(item.unwrap()), scale, x, y, depthTest);
   }
}
