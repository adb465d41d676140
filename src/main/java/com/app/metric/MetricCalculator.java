package com.app.metric;

import app.ColoredBox;

import java.awt.Color;

/**
 * A ColoredBox that also carries an immutable scale factor set at construction.
 */
public class MetricCalculator extends ColoredBox {
	private final float scale;

	public MetricCalculator(int x, int y, int w, int h, Color c, float scale) {
		super(x, y, w, h, c);
		this.scale = scale;
	}

	public float getScale() {
		return this.scale;
	}
}
