package app.ui;

import com.app.util.StringResourceManager;
import com.game.client.GameClientInterface;

/**
 * An object drawn at a position relative to the render origin (a name tag, an entity), with the
 * entity it belongs to, if any.
 */
public class PositionEvent extends GameClientInterface {
    private static final StringResourceManager listeners = new StringResourceManager();

    private final Object source;
    private final double x;
    private final double y;
    private final double z;
    private final Object target;

    public PositionEvent(Object source, double x, double y, double z, Object target) {
        this.source = source;
        this.x = x;
        this.y = y;
        this.z = z;
        this.target = target;
    }

    public Object getSource() {
        return source;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public Object getTarget() {
        return target;
    }

    public static StringResourceManager getEventListeners() {
        return listeners;
    }

    @Override
    public StringResourceManager getListeners() {
        return listeners;
    }
}
