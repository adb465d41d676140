package app.ui;

import java.awt.Color;

public class ColoredLabel extends TextLabel3 {

	private Color textColor = Palette.TEXT;

	public ColoredLabel(String text, double fontSize) {
		super(text, fontSize);
	}

	public ColoredLabel(String text, double fontSize, Color strokeColor, Color textColor) {
		super(text, fontSize);
		this.setFillColor(strokeColor);
		this.textColor = textColor;
	}

	public ColoredLabel(String text) {
		super(text);
	}

	/**
	 * The stroke colour is also used as the text colour.
	 */
	public ColoredLabel(String text, double fontSize, Color strokeColor) {
		super(text, fontSize);
		this.setFillColor(strokeColor);
		this.textColor = strokeColor;
	}

	public Color getTextColor() {
		return textColor;
	}

	@Override
	public double getTextHeight() {
		return this.getFont(fontSize).getStringHeight(this.text);
	}

	@Override
	public double getTextWidth() {
		return this.getFont(fontSize).getStringWidth(this.text);
	}

	@Override
	public void render() {
		var font = this.getFont(fontSize);
		var txtHeight = font.getStringHeight(this.text);
		// The underline is one pixel longer than the text. With a width of 40 and x = 100, 41
		// segments are drawn at x positions 80 through 120.
		var lineLength = font.getStringWidth(this.text) + 1.0;

		var x = getX() + getWidth() / 2.0;
		// y is the top of the text, which centres it vertically. The underline sits at y +
		// txtHeight.
		var y = getY() + getHeight() / 2.0 - txtHeight / 2.0;

		var color = isActive() ? this.getFillColor().brighter() : this.getFillColor();
		font.drawCenteredString(this.text, x, y, isActive() ? this.textColor.brighter() : this.textColor);

		// underline below the text, drawn as a row of small segments
		for (int i = 0; i < lineLength; i++) {
			RenderUtil.drawRoundedRect((int) (x - lineLength / 2.0) + i + 1, (int) (y + txtHeight), 0.25,
					1.0, color);
		}
	}
}
