/*
 * Rectangle stored as a map from each of its four sides to a coordinate, together with two Side
 * values and a ratio that are held unchanged. Width is right minus left, and height is bottom
 * minus top. getSides returns the live map, so changes made through it change both results.
 */
package app.ui;

import java.util.EnumMap;
import java.util.Map;

class SideBounds {
	public double getWidth() {
		return this.sides.get(Side.RIGHT) - this.sides.get(Side.LEFT);
	}

	public double getRatio() {
		return this.ratio;
	}

	public double getHeight() {
		return this.sides.get(Side.BOTTOM) - this.sides.get(Side.TOP);
	}

	public SideBounds(double left, double top, double right, double bottom, Side primaryKind, Side secondaryKind, double ratio) {
		this.sides.put(Side.LEFT, left);
		this.sides.put(Side.TOP, top);
		this.sides.put(Side.RIGHT, right);
		this.sides.put(Side.BOTTOM, bottom);
		this.primaryKind = primaryKind;
		this.secondaryKind = secondaryKind;
		this.ratio = ratio;
	}

	public Side getSecondaryKind() {
		return this.secondaryKind;
	}

	public Side getPrimaryKind() {
		return this.primaryKind;
	}

	private Side secondaryKind;
	private Side primaryKind;
	private Map<Side, Double> sides = new EnumMap(Side.class);
	private double ratio;

	public Map<Side, Double> getSides() {
		return this.sides;
	}
}
