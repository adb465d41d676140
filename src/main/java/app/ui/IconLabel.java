package app.ui;

import com.data.transformation.DataProcessor;

import java.awt.Color;

public class IconLabel extends VisualElement {
	protected String iconName;
	protected float iconScale;
	protected ColorTransition iconTransition = new ColorTransition(0.15, Palette.ICON, Palette.ICON_HOVER);

	public IconLabel(String iconName, double iconScale, double x, double y, Color fillColor, double radius) {
		super(x, y, fillColor, radius);

		this.iconName = iconName;
		this.iconScale = (float) iconScale;
	}

	public IconLabel(String iconName, double iconScale, double x, double y, Color fillColor) {
		super(x, y, fillColor);

		this.iconName = iconName;
		this.iconScale = (float) iconScale;
	}

	@Override
	public void setActive(boolean val) {
		// Restarts the fade only on a real state change, so calling setActive with the same value
		// every frame does not reset it.
		if (this.active != val)
			iconTransition.restart();
		super.setActive(val);
	}

	@Override
	public void render() {
		super.render();
		// Centres a square of 32 * iconScale. A scale of 0.5 gives a 16 px icon whose corner is 8
		// px left of and above the centre.
		DataProcessor.drawIcon(iconTransition.interpolate(),
				(float) (this.getX() + this.getWidth() / 2.0 - 32f * iconScale / 2.0f),
				(float) (this.getY() + this.getHeight() / 2.0 - 32f * iconScale / 2.0f), this.iconName, iconScale);
	}

	public ColorTransition getIconTransition() {
		return iconTransition;
	}

	public void setIconTransition(ColorTransition iconTransition) {
		this.iconTransition = iconTransition;
	}
}
