package app.ui;

/** Measures a widget's text in a font. */
public class DeterminationManager {
    private final FontMetrics font;

    public DeterminationManager(FontMetrics font) {
        this.font = font;
    }

    public double measure(DrawingPath path) {
        return font.getStringWidth(path.getText());
    }
}
