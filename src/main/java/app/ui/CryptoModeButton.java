package app.ui;

import com.security.crypto.CryptographyMode;
import com.ui.rendering.UIComponentRenderer;

import java.awt.Color;

class CryptoModeButton extends ColoredButton {

	final ButtonOwner owner;
	final CryptographyMode mode;

	CryptoModeButton(ButtonOwner owner, String text, double fontSize, Color color, Color secondaryColor,
			CryptographyMode mode) {
		super(text, fontSize, color, secondaryColor);
		this.owner = owner;
		this.mode = mode;
	}

	@Override
	public void render() {
		// Colours are set after super.render(), so a mode change shows from the next frame on. The
		// button whose mode is current gets white text on the selected fill.
		super.render();
		var source = UIComponentRenderer.getComponent(ModeSource.class);
		if (source.getMode() == mode) {
			this.setFillColor(Color.WHITE);
			this.setBackgroundColors(Palette.SELECTED_FILL, Palette.SELECTED_FILL_HOVER);
			return;
		}

		this.setFillColor(Palette.TEXT_MUTED);
		this.setBackgroundColors(Palette.BUTTON_FILL, Palette.BUTTON_FILL_HOVER);
	}
}
