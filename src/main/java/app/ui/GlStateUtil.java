/*
 * Static helpers for immediate-mode OpenGL drawing: textured and coloured quads, gradient fills,
 * colour tracking, and nesting of viewports and scissor boxes. pushViewport/popViewport and
 * scissor/popScissor keep saved rectangles on two stacks, so each push needs its matching pop, in
 * reverse order. UI coordinates are top-left based. They become GL window pixels by multiplying by
 * twice the window scale factor and flipping Y against the display height. Gradient colours come
 * from gradientColor, which finds the segment around a value and blends that segment's two end
 * colours. Several methods choose between a modern-renderer path and direct GL11 calls.
 */
package app.ui;

import com.core.service.CoreServiceManager;
import com.network.communication.NetworkHandler;

import java.awt.Color;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.Stack;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

// GL 状态包装和渲染工具方法
public final class GlStateUtil {
	private static IntBuffer fillScreen;
	/**
	 * Holds the scissor boxes that were active when a nested scissor call began. When it is empty,
	 * either only the outermost scissor is active or none is.
	 */
	static Stack<ViewportRect> scissorStack = new Stack();
	private static Range scaledResolution;
	/**
	 * These four hold the last colour passed to applyColor; they serve only to report whether the
	 * next colour is identical.
	 */
	static float lastBlue;
	/**
	 * Reused by scissor to read GL_SCISSOR_BOX, and cleared before each read so the four values
	 * land at indices 0 to 3.
	 */
	static IntBuffer viewportBuffer = BufferUtils.createIntBuffer(16);
	static float lastGreen;
	static float lastAlpha;
	private static FloatBuffer modelviewMatrix;
	static float lastRed;
	/**
	 * Stop positions 0, 0.5 and 1. gradientColor needs this array to be as long as the colour
	 * array it is used with, three in both cases here.
	 */
	private static final float[] gradientPositions;
	private static final Color[] gradientColors;
	private static final Color[] defaultGradientColors;
	static Stack<ViewportRect> viewportStack;

	static {
		viewportStack = new Stack();
		gradientPositions = new float[]{0.0F, 0.5F, 1.0F};
		defaultGradientColors = new Color[]{Color.RED, Color.YELLOW, Color.GREEN};
		// The primary gradient ends in the default theme's accent colour instead of green.
		gradientColors = new Color[]{Color.RED, Color.YELLOW, Theme.DEFAULT.accent};
	}

	/**
	 * Extracts each 8-bit channel of a packed ARGB int, scales it to 0..1, and returns the result
	 * in RGBA order. For example, 0x80FF0000 gives {1, 0, 0, 0.502}.
	 */
	public static float[] argbToFloats(int argb) {
		float a = (argb >> 24 & 255) / 255.0F;
		float r = (argb >> 16 & 255) / 255.0F;
		float g = (argb >> 8 & 255) / 255.0F;
		float b = (argb & 255) / 255.0F;
		return new float[]{r, g, b, a};
	}

	private GlStateUtil() {
	}

	/**
	 * Texture coordinates are pixel offsets times 0.00390625 (1/256), so 256 source units span the
	 * whole 0..1 range. For example, srcX 128 with width 64 gives s from 0.5 to 0.75.
	 */
	public static void drawTexturedRect(int dstX, int dstY, int srcX, int srcY, int width, int height) {
		float scale = 0.00390625F;
		float scale2 = 0.00390625F;
		GL11.glBegin(GL11.GL_QUADS);
		addTexturedVertex(dstX, dstY + height, 0.0D, (srcX + 0.0F) * scale, (srcY + height + 0.0F) * scale2);
		addTexturedVertex(dstX + width, dstY + height, 0.0D, (srcX + width + 0.0F) * scale, (srcY + height + 0.0F) * scale2);
		addTexturedVertex(dstX + width, dstY, 0.0D, (srcX + width + 0.0F) * scale, (srcY + 0 + 0.0F) * scale2);
		addTexturedVertex(dstX, dstY, 0.0D, (srcX + 0.0F) * scale, (srcY + 0 + 0.0F) * scale2);
		GL11.glEnd();
	}

	/**
	 * The size is computed once and cached. Later changes to window size or scale show up only
	 * after initScaledResolution runs again.
	 */
	public static Range getScaledResolution() {
		if (scaledResolution == null) {
			initScaledResolution();
		}

		return scaledResolution;
	}

	/**
	 * Emits the quad through a CameraWrapper builder, with corners in the order (x1,y2), (x2,y2),
	 * (x2,y1), (x1,y1).
	 */
	public static void drawColoredQuad(double x1, double y1, double x2, double y2) {
		CameraWrapper d = CameraWrapper.create();
		d.begin(GL11.GL_QUADS);
		d.addVertex(x1, y2, 0.0D, 1.0D, 0.0D);
		d.addVertex(x2, y2, 0.0D, 0.0D, 0.0D);
		d.addVertex(x2, y1, 0.0D, 0.0D, 1.0D);
		d.addVertex(x1, y1, 0.0D, 1.0D, 1.0D);
		d.draw();
	}

	/**
	 * Saves the current GL viewport, then sets a new one from top-left UI coordinates. Y is
	 * flipped against getHeight(), and everything is scaled by twice the display scale. With
	 * scale 1, counter 1000, and rect (10, 20, 100, 50), the viewport is (20, 860, 200, 100).
	 */
	public static void pushViewport(double x, double y, double width, double height) {
		IntBuffer viewport = BufferUtils.createIntBuffer(16);
		TextureBuffers.fetchInteger(GL11.GL_VIEWPORT, viewport);
		// The current viewport is saved before the new one is set, so popViewport restores exactly
		// this rectangle.
		viewportStack.push(new ViewportRect(viewport.get(0), viewport.get(1), viewport.get(2), viewport.get(3)));
		int resolution = DataStoreWrapper.getHeight();
		double scaleFactor = 2.0D * Client.instance.getWindow().getScaleFactor();
		int scaledWidth = (int)(width * scaleFactor);
		int scaledHeight = (int)(height * scaleFactor);
		int scaledX = (int)(x * scaleFactor);
		int scaledY = (int)(resolution - y * scaleFactor - scaledHeight);
		GL11.glViewport(scaledX, scaledY, scaledWidth, scaledHeight);
	}

	/**
	 * The z argument is ignored, and every vertex is placed at depth 5.
	 */
	public static void addTexturedVertex(double x, double y, double z, double s, double t) {
		GL11.glTexCoord2d(s, t);
		GL11.glVertex3d(x, y, 5.0D);
	}

	/**
	 * Zero under the modern renderer; otherwise the value comes from CoreServiceManager.
	 */
	public static int getStatusBarHeight() {
		return RenderUtil.isModernRenderer() ? 0 : CoreServiceManager.sts();
	}

	/**
	 * Restores the box saved by the matching nested scissor call. If no box is saved, the
	 * outermost scissor is ending, so it clears ContextScope.pendingBatch and turns the scissor
	 * test off.
	 */
	public static void popScissor() {
		if (!scissorStack.empty()) {
			ViewportRect rect = scissorStack.pop();
			NetworkHandler.protocolHandler.scissor(rect.x, rect.y, rect.width, rect.height);
		} else {
			ContextScope.pendingBatch = null;
			NetworkHandler.protocolHandler.disable(GL11.GL_SCISSOR_TEST);
		}

	}

	/**
	 * Subtracts the top inset from the display height, then divides width and height by twice the
	 * scale factor, truncating. With scale 1, width 1920, height 1080 and inset 40, the Range is
	 * (960, 520).
	 */
	public static void initScaledResolution() {
		double scaleFactor = 2.0D * Client.instance.getWindow().getScaleFactor();
		int resolution = DataStoreWrapper.getHeight() - IdValidator.getTopInset();
		scaledResolution = new Range((int)(IdValidator.getWidth() / scaleFactor), (int)(resolution / scaleFactor));
	}

	/**
	 * Turns the corner coordinates into x, y, width and height for the bordered-rect drawer that
	 * matches the renderer. The modern path narrows z to a float.
	 */
	public static void drawGradientRect(double left, double top, double right, double bottom, double zLevel, Color color1, Color color2) {
		if (RenderUtil.isModernRenderer()) {
			QuadDrawer.drawBorderedRect(left, top, right - left, bottom - top, (float)zLevel, color1, color2);
		} else {
			RenderUtil.drawBorderedRect(left, top, right - left, bottom - top, zLevel, color1, color2);
		}

	}

	public static int getTitleBarHeight() {
		return RenderUtil.isModernRenderer() ? 0 : CoreServiceManager.gts();
	}

	public static Color getDefaultGradientColor(float value) {
		return getGradientColor(value, false);
	}

	/**
	 * Converts the UI rectangle the same way pushViewport does, but rounds x and y up. If a
	 * scissor is already active, it saves that box and clips the new one to it, so a nested region
	 * never reaches past its parent. With saved box (10, 10, 100, 100), new x 5 and width 120: x
	 * becomes 10, the right edge 130 passes 110, and the width shrinks by 20 to 100.
	 */
	public static void scissor(double x, double y, double width, double height) {
		boolean prev = false;
		int savedX = 0;
		int savedY = 0;
		int savedWidth = 0;
		int savedHeight = 0;
		// Only an active outer box is pushed. The first scissor just enables the test, which is
		// why popScissor disables it once the stack is empty.
		if (GL11.glIsEnabled(GL11.GL_SCISSOR_TEST)) {
			prev = true;
			viewportBuffer.clear();
			TextureBuffers.fetchInteger(GL11.GL_SCISSOR_BOX, viewportBuffer);
			savedX = viewportBuffer.get(0);
			savedY = viewportBuffer.get(1);
			savedWidth = viewportBuffer.get(2);
			savedHeight = viewportBuffer.get(3);
			scissorStack.push(new ViewportRect(savedX, savedY, savedWidth, savedHeight));
		} else {
			NetworkHandler.protocolHandler.enable(GL11.GL_SCISSOR_TEST);
		}

		int resolution = DataStoreWrapper.getHeight();
		DataStoreWrapper.getWidth();
		double scaleFactor = 2.0D * Client.instance.getWindow().getScaleFactor();
		int scaledWidth = (int)(width * scaleFactor);
		int scaledHeight = (int)(height * scaleFactor);
		int scaledX = (int)Math.ceil(x * scaleFactor);
		int scaledY = (int)Math.ceil(resolution - y * scaleFactor - scaledHeight);
		if (prev) {
			if (scaledX < savedX) {
				scaledX = savedX;
			}

			int x2New = scaledX + scaledWidth;
			int x2Old = savedX + savedWidth;
			if (x2New > x2Old) {
				// The result is floored at zero, so a box lying wholly right of its parent gets
				// width 0 instead of a negative width.
				scaledWidth = Math.max(0, scaledWidth + (x2Old - x2New));
			}

			if (scaledY < savedY) {
				scaledY = savedY;
			}

			int y2New = scaledY + scaledHeight;
			int y2Old = savedY + savedHeight;
			if (y2New > y2Old) {
				scaledHeight = Math.max(0, scaledHeight + (y2Old - y2New));
			}
		}

		NetworkHandler.protocolHandler.scissor(scaledX, scaledY, scaledWidth, scaledHeight);
	}

	/**
	 * The modern path adds four 1-unit edges to ContextScope. The legacy path draws one
	 * smooth-shaded GL quad whose first two vertices use borderRight and last two use borderLeft,
	 * so the colour is interpolated between them. Afterwards it resets the colour to white and
	 * flat shading, and leaves texturing and alpha test enabled and blending disabled, whatever
	 * they were before.
	 */
	public static void drawGradientQuad(Color borderLeft, Color borderRight, double left, double top, double right, double bottom, double midLeft, double midTop, double midRight, double midBottom) {
		if (RenderUtil.isModernRenderer()) {
			ContextScope.addEdge(left, top, right, bottom, 1.0F, borderRight);
			ContextScope.addEdge(left, top, midRight, midBottom, 1.0F, borderRight);
			ContextScope.addEdge(midLeft, midTop, midRight, midBottom, 1.0F, borderLeft);
			ContextScope.addEdge(midLeft, midTop, right, bottom, 1.0F, borderLeft);
		} else {
			NetworkHandler.protocolHandler.disable(GL11.GL_TEXTURE_2D);
			NetworkHandler.protocolHandler.enable(GL11.GL_BLEND);
			NetworkHandler.protocolHandler.disable(GL11.GL_ALPHA_TEST);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			GL11.glShadeModel(GL11.GL_SMOOTH);
			applyColor(borderRight);
			GL11.glBegin(GL11.GL_QUADS);
			GL11.glVertex2d(left, top);
			GL11.glVertex2d(right, bottom);
			applyColor(borderLeft);
			GL11.glVertex2d(midLeft, midTop);
			GL11.glVertex2d(midRight, midBottom);
			GL11.glEnd();
			GL11.glColor4d(1.0D, 1.0D, 1.0D, 1.0D);
			GL11.glShadeModel(GL11.GL_FLAT);
			NetworkHandler.protocolHandler.disable(GL11.GL_BLEND);
			NetworkHandler.protocolHandler.enable(GL11.GL_ALPHA_TEST);
			NetworkHandler.protocolHandler.enable(GL11.GL_TEXTURE_2D);
		}

	}

	/**
	 * true picks the gradient that ends in the theme accent; false picks red, yellow, green.
	 */
	public static Color getGradientColor(float value, boolean usePrimaryGradient) {
		return gradientColor(gradientPositions, usePrimaryGradient ? gradientColors : defaultGradientColors, value);
	}

	/**
	 * Maps the whole texture onto the quad, with t = 0 on the bottom edge and t = 1 on the top
	 * edge.
	 */
	public static void drawTexturedQuad(double left, double top, double right, double bottom) {
		GL11.glBegin(GL11.GL_QUADS);
		GL11.glTexCoord2f(0.0F, 0.0F);
		GL11.glVertex3d(left, bottom, 0.0D);
		GL11.glTexCoord2f(1.0F, 0.0F);
		GL11.glVertex3d(right, bottom, 0.0D);
		GL11.glTexCoord2f(1.0F, 1.0F);
		GL11.glVertex3d(right, top, 0.0D);
		GL11.glTexCoord2f(0.0F, 1.0F);
		GL11.glVertex3d(left, top, 0.0D);
		GL11.glEnd();
	}

	/**
	 * Returns the indices of the segment around value, clamped to the last segment when value
	 * reaches the end and to the first when it is below positions[0].
	 */
	private static int[] findSegmentIndices(float[] positions, float value) {
		int[] result = new int[2];
		int index = 1;

		// Needs at least two positions. With {0, 0.5, 1}: value 0.3 stops at index 1 and gives {0,
		// 1}; 0.7 gives {1, 2}; 1.0 runs to index 3 and is clamped back to {1, 2}.
		while (index < positions.length && positions[index] <= value) {
			++index;
		}

		if (index >= positions.length) {
			index = positions.length - 1;
		}

		result[0] = index - 1;
		result[1] = index;
		return result;
	}

	public static void placeholderScissor(double x, double y, double width, double height) {
	}

	/**
	 * ratio weights color1, so 1 gives color1 and 0 gives color2. Components are clamped to 0..1;
	 * should the float Color constructor still throw, red is returned instead.
	 */
	private static Color blendColors(Color color1, Color color2, double ratio) {
		float r = (float)ratio;
		float ir = 1.0F - r;
		float[] rgb1 = new float[3];
		float[] rgb2 = new float[3];
		color1.getColorComponents(rgb1);
		color2.getColorComponents(rgb2);
		float red = rgb1[0] * r + rgb2[0] * ir;
		float green = rgb1[1] * r + rgb2[1] * ir;
		float blue = rgb1[2] * r + rgb2[2] * ir;
		if (red < 0.0F) {
			red = 0.0F;
		} else if (red > 1.0F) {
			red = 1.0F;
		}

		if (green < 0.0F) {
			green = 0.0F;
		} else if (green > 1.0F) {
			green = 1.0F;
		}

		if (blue < 0.0F) {
			blue = 0.0F;
		} else if (blue > 1.0F) {
			blue = 1.0F;
		}

		Color color = null;
		try {
			color = new Color(red, green, blue);
		} catch (IllegalArgumentException ex) {
			color = Color.RED;
		}

		return color;
	}

	/**
	 * Same quad as drawTexturedQuad, but with s mirrored so the texture appears flipped left to
	 * right.
	 */
	public static void drawQuadFlipped(double left, double top, double right, double bottom) {
		GL11.glBegin(GL11.GL_QUADS);
		GL11.glTexCoord2f(1.0F, 0.0F);
		GL11.glVertex3d(left, bottom, 0.0D);
		GL11.glTexCoord2f(0.0F, 0.0F);
		GL11.glVertex3d(right, bottom, 0.0D);
		GL11.glTexCoord2f(0.0F, 1.0F);
		GL11.glVertex3d(right, top, 0.0D);
		GL11.glTexCoord2f(1.0F, 1.0F);
		GL11.glVertex3d(left, top, 0.0D);
		GL11.glEnd();
	}

	/**
	 * Returns red when either array is null or their lengths differ. Otherwise the weight of the
	 * segment's lower colour is 1 - (ratio - basis) / diff. For example, ratio 0.25 on the default
	 * gradient falls in segment {0, 0.5} with weight 0.5, giving halfway between red and yellow,
	 * (255, 128, 0). Values past either end extrapolate, and blendColors then clamps each
	 * component.
	 */
	public static Color gradientColor(float[] positions, Color[] colors, float ratio) {
		Color result = Color.RED;
		float diff = 0.0F;
		float basis = 0.0F;
		float distRatio = 0.0F;
		if (positions != null && colors != null && positions.length == colors.length) {
			int[] indices = findSegmentIndices(positions, ratio);
			basis = positions[indices[0]];
			float nextBasis = positions[indices[1]];
			Color basisColor = colors[indices[0]];
			Color nextColor = colors[indices[1]];
			diff = nextBasis - basis;
			ratio -= basis;
			distRatio = ratio / diff;
			distRatio = 1.0F - distRatio;
			result = blendColors(basisColor, nextColor, distRatio);
			return result;
		} else {
			return result;
		}
	}

	private static FloatBuffer backgroundBuffer;

	/**
	 * Does nothing when no viewport was pushed.
	 */
	public static void popViewport() {
		if (!viewportStack.empty()) {
			ViewportRect r = viewportStack.pop();
			GL11.glViewport(r.x, r.y, r.width, r.height);
		}

	}

	/**
	 * The colour is always sent to both the protocol handler and ShaderState; nothing is skipped.
	 * The return value only says whether it equals the previous applyColor colour. Because the
	 * stored channels start at 0, a first call with transparent black returns true.
	 */
	public static boolean applyColor(Color color) {
		float newRed = color.getRed() / 255.0F;
		float newGreen = color.getGreen() / 255.0F;
		float newBlue = color.getBlue() / 255.0F;
		float newAlpha = color.getAlpha() / 255.0F;
		boolean result = newRed == lastRed && newGreen == lastGreen && newBlue == lastBlue && lastAlpha == newAlpha;
		NetworkHandler.protocolHandler.color4f(newRed, newGreen, newBlue, newAlpha);
		ShaderState.setColor(newRed, newGreen, newBlue, newAlpha);
		lastRed = newRed;
		lastGreen = newGreen;
		lastBlue = newBlue;
		lastAlpha = newAlpha;
		return result;
	}

	/** Saves the GL enable bits, colour and blend state; restored by {@link #popState()}. */
	public static void pushState() {
		GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_CURRENT_BIT | GL11.GL_COLOR_BUFFER_BIT);
	}

	/**
	 * Pops the GL attribute stack, so each call must pair with an earlier pushState.
	 */
	public static void popState() {
		GL11.glPopAttrib();
	}
}
