package app.ui;

/**
 * An entity's collision box.
 */
public class EntityBox extends ObjectWrapper {
    public EntityBox(Object entity) {
        super(entity);
    }

    /** The Y the box's cells are looked up from: the bottom of the box. */
    public double getMinY() {
        return AppHolder.get().entityState.minY(AppHolder.get().entityState.box(handle, 0, 0, 0));
    }

    /** The box moved by the offset, as the host keeps it. */
    public Object offset(double dx, double dy, double dz) {
        return AppHolder.get().entityState.box(handle, dx, dy, dz);
    }
}
