/*
 * Text label that draws its text at half its measured size, centred in its bounds.
 */
package com.network.handler;

import app.ui.TextLabel4;

import com.app.exception.SystemException;
import com.data.transformation.DataProcessor;

import java.awt.Color;

public class ConnectionHandler extends TextLabel4 {
    private static SystemException passThrough(SystemException systemException) {
        // Pass through provided systemException
        return systemException;
    }

    public ConnectionHandler(String text) {
        super(text);
    }

    @Override
    public void draw() {
        float width = (float) DataProcessor.getTextWidth(this.getText());
        float height = (float) DataProcessor.getTextHeight(this.getText());
        // Offsetting by a quarter of the full size centres the half-size text: for a width of 40,
        // the text is drawn 20 wide, starting 10 left of the centre.
        float x = (float) (this.getX() + this.getWidth() / 2.0) - width / 4.0f;
        float y = (float) (this.getY() + this.getHeight() / 2.0) - height / 4.0f;
        // Snap the position to whole pixels
        float drawX = (int) x;
        // The int cast truncates toward zero, snapping both coordinates to whole pixels.
        float drawY = (int) y;

        try {
            // An explicit text colour takes precedence; otherwise the hover colour is used when
            // active and the accent colour when not.
            if (this.getTextColor() != null) {
                DataProcessor.drawText(this.getTextColor(), drawX, drawY, this.getText(), width / 2f, height / 2f, false);
                return;
            }

            Color color = this.isActive() ? this.getHoverColor() : this.getAccentColor();
            DataProcessor.drawText(color, drawX, drawY, this.getText(), width / 2f, height / 2f, false);
        } catch (SystemException systemException) {
            // Rethrows the same SystemException unchanged.
            throw passThrough(systemException);
        }
    }
}
