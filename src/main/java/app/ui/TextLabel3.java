package app.ui;

import java.awt.Color;

/**
 * Label that renders in one of three modes: an outlined box when outlineColor is set, centred text
 * when underlined, or left-aligned text otherwise.
 */
public class TextLabel3 extends ClickableGroup {

	protected double fontSize;
	protected boolean upperCase = true;
	protected String text;
	/**
	 * Null means no outlined box.
	 */
	private Color outlineColor = null;
	/**
	 * If this is set to null, render falls back to the palette text colours.
	 */
	private Color fillColor = Palette.TEXT;
	private boolean underlined;
	private boolean showBox;
	private boolean scaled;

    public TextLabel3(String text) {
		this(text, 0.9);
	}

	private static int[] sharedIndices = null;

    public TextLabel3(String text, double fontSize) {
		this.text = text;
		this.fontSize = fontSize;
	}

	public TextLabel3(String text, double fontSize, boolean uppercase) {
		this.text = text;
		this.fontSize = fontSize;
		this.upperCase = uppercase;
	}

	public TextLabel3(String text, double fontSize, boolean uppercase, double width, double height) {
		this.text = text;
		this.fontSize = fontSize;
		this.upperCase = uppercase;
		setWidth(width);
		setHeight(height);
	}

	public TextLabel3(String text, double fontSize, boolean uppercase, Color outlineColor) {
		this(text, fontSize, uppercase);
		this.outlineColor = outlineColor;
	}

	/**
	 * Zero here; subclasses that measure their text override this and getTextWidth.
	 */
	@Override
	public double getTextHeight() {
		return 0.0;
	}

	public String getText() {
		return this.text;
	}

	public TextLabel3 setScaled(boolean scaled) {
		this.scaled = scaled;
		return this;
	}

	public boolean isUpperCase() {
		return upperCase;
	}

	public void setUpperCase(boolean upperCase) {
		this.upperCase = upperCase;
	}

	public Color getFillColor() {
		return this.fillColor;
	}

	public TextLabel3 setFillColor(Color fillColor) {
		this.fillColor = fillColor;
		return this;
	}

	public boolean isUnderlined() {
		return this.underlined;
	}

	public TextLabel3 setText(String text) {
		this.text = text;
		// The width always follows the upper-case width, even when upperCase is false.
		setWidth(measureUpperWidth());
		return this;
	}

	public void setFontSize(double fontSize) {
		this.fontSize = fontSize;
	}

	public TextLabel3 setUnderlined(boolean underlined) {
		this.underlined = underlined;
		return this;
	}

	public Color getOutlineColor() {
		return outlineColor;
	}

	public void setOutlineColor(Color outlineColor) {
		this.outlineColor = outlineColor;
	}

	public void setShowBox(boolean showBox) {
		this.showBox = showBox;
	}

	public boolean isShowingBox() {
		return this.showBox;
	}

	public boolean isScaled() {
		return scaled;
	}

	@Override
	public double getTextWidth() {
		return 0.0;
	}

	public double getTextY() {
		FontMetrics metrics;
		if (scaled)
			metrics = this.getScaledFont(fontSize);
		else
			metrics = this.getFont(fontSize);
		// Top edge that centres the text vertically. It uses the scaled font when scaled is set,
		// as render and the measure methods also do.
		return this.getY() + this.getHeight() / 2.0 - metrics.getStringHeight(text) / 2.0;
	}

	@Override
	public void render() {
		// Upper-casing happens only when drawing; the stored text keeps its case.
		String text = upperCase ? this.text.toUpperCase() : this.text;

		FontMetrics metrics;
		if (scaled)
			metrics = this.getScaledFont(fontSize);
		else
			metrics = this.getFont(fontSize);

		double y = this.getTextY();

		Color c = this.fillColor == null
				? (this.isActive() ? Palette.TEXT_HOVER : Palette.TEXT)
				: (this.isActive() ? this.fillColor.brighter() : this.fillColor);

		// The outlined mode returns early, so it never draws the dashed line even when showBox is
		// set.
		if (outlineColor != null) {
			metrics.drawCenteredString(text, this.getX() + this.getWidth() / 2.0, y, c);

			var x = this.getX();
			var width = this.getWidth();
			var height = this.getHeight();
			var borderColor = this.isActive() ? outlineColor.brighter() : outlineColor;
			RenderUtil.drawOutline(x, this.getY(), width, height, borderColor, 1.5f, 0.75f, 1f);
			return;
		} else if (this.underlined) {
			metrics.drawCenteredString(text, this.getX() + getWidth() / 2.0, y, c);
		} else {
			// Plain mode draws left-aligned from x, not centred.
			metrics.drawString(text, this.getX(), y, c);
		}

		if (showBox)
			RenderUtil.drawDashedLine(this.getX(), y + metrics.getStringHeight(text), this.getWidth(), Palette.TEXT);
	}

	@Override
	public void layout() {
	}

	@Override
	public void fitWidth() {
		// The width is derived from the text only while it is negative; a width that was set is
		// kept.
		if (this.getWidth() < 0.0) {
			setWidth(measureUpperWidth());
		}
	}

	public double measureUpperWidth() {
		FontMetrics metrics;
		if (scaled)
			metrics = this.getScaledFont(fontSize);
		else
			metrics = this.getFont(fontSize);
		return metrics.getStringWidth(this.text.toUpperCase());
	}

	public double measureUpperHeight() {
		FontMetrics metrics;
		if (scaled)
			metrics = this.getScaledFont(fontSize);
		else
			metrics = this.getFont(fontSize);
		return metrics.getStringHeight(this.text.toUpperCase());
	}

	public static int[] getSharedIndices() {
		return sharedIndices;
	}

	public static void setSharedIndices(int[] sharedIndices) {
		TextLabel3.sharedIndices = sharedIndices;
	}

	static {
		// The field initializer above runs first, so this always installs a three-element array.
		if (getSharedIndices() == null) {
			setSharedIndices(new int[3]);
		}
	}
}
