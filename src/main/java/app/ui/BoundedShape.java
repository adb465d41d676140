package app.ui;

import com.system.config.SystemConfiguration;
import com.talmetec.processor.DataAnalyzer;

import java.awt.Color;

/**
 * A ping marker that follows something in the world (an entity marker), drawn as a box with the
 * sender's name.
 */
public abstract class BoundedShape extends DataAnalyzer {
    /**
     * Fixed at 1 and 0, so the getters always return these.
     */
    private final double scale = 1.0;
    private final double rotation = 0.0;

    public BoundedShape(SystemConfiguration config, double[] initialState) {
        super(config, initialState);
    }

    public double getScale() {
        return scale;
    }

    public double getRotation() {
        return rotation;
    }

    /**
     * Nothing is drawn in the world for an entity marker: the entity itself is visible there.
     */
    @Override
    public void drawShape() {
    }

    /**
     * The marker box with the sender's name, like the block marker's label.
     */
    @Override
    public void onMoved(boolean clamped) {
        Color color = ColorUtil.getColor(getConfig());
        // Half the side, so the box is centred on the origin: a width of 10 spans -5 to 5.
        float half = (float) (getWidth() * scale / 2.0);
        // The side is cut to whole units for the box; the corner radius is 2.
        RenderUtil.drawRoundRect(-half, -half, (int) (half * 2), (int) (half * 2), 2.0F, color);
        // The name sits 2 units below the box's bottom edge, in the same colour.
        Client.instance.getFontManager().getFont(1.0, false).drawString(getConfigName(), -half, half + 2.0, color);
    }
}
