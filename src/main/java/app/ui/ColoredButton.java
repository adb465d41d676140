package app.ui;

import java.awt.Color;

/** A text button on a filled box whose colour changes under the mouse. */
public class ColoredButton extends TextLabel3 {
    private Color background;
    private Color backgroundHover;

    public ColoredButton(String text, double fontSize, Color color, Color secondaryColor) {
        super(text, fontSize);
        setFillColor(color);
        // Both states start with the same colour, so the box does not change on hover until
        // setBackgroundColors gives a second one.
        setBackgroundColors(secondaryColor, secondaryColor);
    }

    public void setBackgroundColors(Color background, Color backgroundHover) {
        this.background = background;
        this.backgroundHover = backgroundHover;
    }

    @Override
    public void render() {
        Color fill = isActive() ? backgroundHover : background;
        // A null colour draws no box and only the text.
        if (fill != null) {
            RenderUtil.drawRectFill(getX(), getY(), getWidth(), getHeight(), fill);
        }
        // The box is drawn first so the text from super.render() lands on top of it.
        super.render();
    }
}
