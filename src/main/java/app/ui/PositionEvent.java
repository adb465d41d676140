package app.ui;

import com.app.util.StringResourceManager;
import com.ralvovex.model.SpatialCoordinate;

/**
 * An object drawn at a position relative to the render origin (a name tag, an entity); the source
 * and target the constructor takes are not kept.
 */
public class PositionEvent extends SpatialCoordinate {
    /**
     * One list for the whole class: every instance and the static getter return this same object.
     */
    private static final StringResourceManager listeners = new StringResourceManager();

    public PositionEvent(Object source, double x, double y, double z, Object target) {
        super(x, y, z);
    }

    public static StringResourceManager getEventListeners() {
        return listeners;
    }

    @Override
    public StringResourceManager getListeners() {
        return listeners;
    }
}
