package app.ui;

/** {@link ColorUtils} under the name some callers use. */
public class ColorUtil extends ColorUtils {
    /** A social user's colour, fixed by the user's id (golden-ratio hues keep neighbours apart). */
    public static java.awt.Color getColor(com.system.config.SystemConfiguration config) {
        // Example: id 1 gives hue 0.618, id 2 gives 0.236. A negative id gives a negative
        // remainder, and getHSBColor still wraps that into [0, 1).
        return java.awt.Color.getHSBColor((float) ((config.getProfile().getId() * 0.618033988749895) % 1.0), 0.6F, 1.0F);
    }
}
