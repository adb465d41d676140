/*
 * Per-character glyph record used in building a font image. The constructor derives a padded cell
 * size and vertical offset from the glyph's visual bounds and metrics. It captures the outline
 * shifted so the padded cell starts at the origin, and flags characters the font cannot display.
 * Image metadata is attached later through setMetadata.
 */
package app.ui;

import com.graphics.model.ImageMetadata;

import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.font.GlyphMetrics;
import java.awt.font.GlyphVector;

public class GlyphInfo {
	public boolean isMissingGlyph() {
		return this.missingGlyph;
	}

	public static void setSentinel(String s) {
		sentinel = s;
	}

	public Shape getOutline() {
		return this.outline;
	}

	public int getPaddedHeight() {
		return this.paddedHeight;
	}

	public GlyphInfo(int charCode, Rectangle rect, GlyphVector glyphs, int index, FontPadding padding) {
		this.charCode = charCode;
		GlyphMetrics metrics = glyphs.getGlyphMetrics(index);
		// Only negative side bearings widen the cell; positive ones are clamped to 0. For example,
		// rect width 10 with LSB -2 and RSB 3 gives width 12.
		int lsb = (int)metrics.getLSB();
		if (lsb > 0) {
			lsb = 0;
		}

		int rsb = (int)metrics.getRSB();
		if (rsb > 0) {
			rsb = 0;
		}

		int width = rect.width - lsb - rsb;
		int height = rect.height;
		// A glyph with no visible area, such as a space, keeps advance, padded height and offsetY
		// at 0.
		if (width > 0 && height > 0) {
			int top = padding.getTop();
			int right = padding.getRight();
			int bottom = padding.getBottom();
			int left = padding.getLeft();
			// Adds one extra pixel to each dimension. With padding 1 on every side, a 12×14 glyph
			// gets advance 15 and padded height 17, stored as shorts.
			int bb = 1;
			this.advance = (short)(width + left + right + bb);
			this.paddedHeight = (short)(height + top + bottom + bb);
			this.offsetY = (short)(rect.y - top + padding.getBaseline());
		}

		// The translation puts the rect's left edge at the left padding and its top edge at the
		// top padding.
		this.outline = glyphs.getGlyphOutline(index, (float)(-rect.x + padding.getLeft()), (float)(-rect.y + padding.getTop()));
		this.missingGlyph = !padding.getFont().canDisplay(charCode);
	}

	public void setOutline(Shape outline) {
		this.outline = outline;
	}

	public int getAdvance() {
		return this.advance;
	}

	public void setMetadata(ImageMetadata metadata) {
		this.metadata = metadata;
	}

	public ImageMetadata getMetadata() {
		return this.metadata;
	}

	public static String getSentinel() {
		return sentinel;
	}

	private short advance;
	private short paddedHeight;
	private short offsetY;
	private ImageMetadata metadata;
	private static String sentinel;
	private Shape outline;
	private int charCode;
	private boolean missingGlyph;

	public int getCharCode() {
		return this.charCode;
	}

	static {
		if (getSentinel() != null) {
			setSentinel("DiOfIc");
		}

	}
}
