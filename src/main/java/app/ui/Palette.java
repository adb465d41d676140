package app.ui;

import java.awt.Color;

/**
 * The click GUI's fixed colours, taken from the {@link ThemePalette} greys and accents.
 */
public final class Palette {
    public static final Color accent = new Color(47, 122, 229);
    public static final Color background = new Color(26, 25, 26);
    public static final Color foreground = new Color(209, 209, 209);
    public static final Color highlight = new Color(80, 141, 229);
    public static final Color outline = new Color(54, 53, 54);
    public static final Color shapeFill = new Color(31, 30, 31);
    public static final Color lineColor = new Color(255, 255, 255, 15);
    public static final Color TEXT = new Color(209, 209, 209);
    public static final Color TEXT_HOVER = Color.WHITE;
    public static final Color TEXT_MUTED = new Color(122, 122, 122);
    public static final Color BUTTON_FILL = new Color(40, 39, 40);
    public static final Color BUTTON_FILL_HOVER = new Color(49, 48, 49);
    public static final Color SELECTED_FILL = new Color(47, 122, 229);
    public static final Color SELECTED_FILL_HOVER = new Color(80, 141, 229);
    public static final Color ICON = new Color(163, 163, 163);
    public static final Color ICON_HOVER = Color.WHITE;
    public static final Color BORDER = new Color(54, 53, 54);
    public static final Color DEFAULT_ACCENT = new Color(209, 209, 209);
    public static final Color DEFAULT_HOVER = Color.WHITE;
    /** Default idle and active text colours of the plain labels. */
    public static final Color LABEL_TEXT = new Color(163, 163, 163);
    public static final Color LABEL_TEXT_HOVER = Color.WHITE;

    private Palette() {
    }
}
