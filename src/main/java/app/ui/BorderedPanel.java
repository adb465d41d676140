package app.ui;

import java.awt.Color;

import org.jetbrains.annotations.Nullable;

public class BorderedPanel extends TextLabel4 {
	private ColorTransition outlineTransition;
	private float lineWidth = 1.5f;
	private @Nullable Color borderColor;
	private boolean selected;
	private boolean shadowed;
	private float alpha = 1.0f;

	public BorderedPanel(String text) {
		super(text);
		// This constructor fades from the background colour only, through ThemeColorTransition.
		this.outlineTransition = new ThemeColorTransition(0.15, getBackgroundColor());
	}

	public void setLineWidth(float width) {
		this.lineWidth = width;
	}

	public BorderedPanel(String text, Color strokeColor) {
		this(text, 1.0, strokeColor);
	}

	public float getAlpha() {
		return alpha;
	}

	public BorderedPanel(String text, double fontSize, Color strokeColor) {
		// A null fill falls back to the background colour in the four-argument constructor.
		this(text, fontSize, null, strokeColor);
	}

	public BorderedPanel(String text, double fontSize, Color fillColor, Color strokeColor) {
		super(text, fontSize);
		this.outlineTransition = new ColorTransition(0.15, fillColor == null ? getBackgroundColor() : fillColor, strokeColor);
	}

	@Override
	public void render() {
		// A shadowed, active panel gets 0.9 when selected and 0.5 otherwise; every other panel is
		// opaque. For example, 0.5 becomes alpha (int)127.5 = 127. This local hides the alpha
		// field.
		double alpha = shadowed && isActive() ? selected ? 0.9 : 0.5 : 1.0;

		if (isActive() || this.selected) {
			Color c = ColorUtil.withAlpha(outlineTransition.interpolate(), (int) (alpha * 255.0));
			// The outline is inset by half a pixel and shrunk by one pixel, so it stays inside the
			// bounds.
			RenderUtil.drawOutlinedRect(this.getX() + 0.5, this.getY() + 0.5, this.getWidth() - 1.0,
							this.getHeight() - 1.0, c);
		} else {
			RenderUtil.drawOutlinedRect(this.getX() + 0.5, this.getY() + 0.5, this.getWidth() - 1.0,
					this.getHeight() - 1.0, this.getBackgroundColor());
		}

		// This uses the alpha field, not the local above. A null border colour falls back to
		// Palette.BORDER.
		RenderUtil.drawOutline(this.getX(), this.getY(), this.getWidth(), this.getHeight(), this.borderColor != null ? this.borderColor : Palette.BORDER, lineWidth, this.alpha,
				1f);
		super.render();
	}

	@Override
	public void setActive(boolean active) {
		// Selected panels skip the restart, so hovering them does not replay the fade.
		if (this.isActive() != active && !this.selected) {
			this.outlineTransition.restart();
		}
		super.setActive(active);
	}

	public ColorTransition getOutlineTransition() {
		return outlineTransition;
	}

	public float getLineWidth() {
		return lineWidth;
	}

	@Nullable
	public Color getBorderColor() {
		return borderColor;
	}

	public void setBorderColor(@Nullable Color borderColor) {
		this.borderColor = borderColor;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public void setAlpha(float alpha) {
		this.alpha = alpha;
	}

	public void setShadowed(boolean shadowed) {
		this.shadowed = shadowed;
	}
}
