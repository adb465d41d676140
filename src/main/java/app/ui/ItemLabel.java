package app.ui;

import java.awt.Color;

class ItemLabel extends LabelItem {
	final ListOwner owner;

	ItemLabel(ListOwner owner, String text, Color color) {
		super(text, color);
		this.owner = owner;
	}

	@Override
	public double getTextHeight() {
		// The height is fixed at 8 whatever the font; only the width is measured.
		return 8.0;
	}

	@Override
	public double getTextWidth() {
		return this.getLabelFont().getStringWidth(this.getText());
	}
}
