/*
 * Dims the whole screen with black at alpha 100 out of 255, then calls renderBlur over the same
 * area.
 */
package app.ui;

import com.math.utils.RangeCalculator;

import java.awt.Color;

public class ModalBackdrop extends Widget2 {

    private final RangeCalculator vignette = new RangeCalculator(0,0);

    @Override
    public String getTitle() { return null; }

    @Override 
    public double getHalfWidth()  { return Screen.getWidth()  / 2; }

    @Override 
    public double getHalfHeight() { return Screen.getHeight() / 2; }

    @Override
    public void paintOverlay() {
        int w = Screen.getWidth();
        int h = Screen.getHeight();

        Painter.drawRectFill(0.0F, 0.0F, w, h, new Color(0, 0, 0, 100));

        // The size is reset on every paint so the overlay follows a resized screen.
        vignette.setSize(w, h);
        vignette.renderBlur(0, 0, 20, 0.0f);
    }
}
