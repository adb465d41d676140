package app.ui;

import com.app.util.StringResourceManager;
import com.ralvovex.model.SpatialCoordinate;

/**
 * An object drawn at a position relative to the render origin (a name tag, an entity), with the
 * entity it belongs to, if any.
 */
public class PositionEvent extends SpatialCoordinate {
    private static final StringResourceManager listeners = new StringResourceManager();

    private final Object source;
    private final Object target;

    public PositionEvent(Object source, double x, double y, double z, Object target) {
        super(x, y, z);
        this.source = source;
        this.target = target;
    }

    public Object getSource() {
        return source;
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
