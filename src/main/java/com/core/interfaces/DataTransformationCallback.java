/*
 * Callback that receives an image, a graphics context, render state and glyph info to act on.
 */
package com.core.interfaces;

import app.ui.GlyphInfo;
import app.ui.RenderState;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public interface DataTransformationCallback {

	void transform(BufferedImage bufImg, Graphics2D windowGraphics, RenderState state, GlyphInfo info);
}
