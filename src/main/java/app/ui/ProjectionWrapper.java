package app.ui;

/**
 * Each accessor passes the entity's unwrapped handle to ProjectionNatives and wraps the result in a
 * new object on every call.
 */
public class ProjectionWrapper<T extends TileFace> extends ObjectWrapper {
    public ProjectionWrapper(Object obj) {
        super(obj);
    }

    public void setValues(TileFace entity, double x, double y, double z, float yaw, float partialTicks) {
        ProjectionNatives.setValues(AppHolder.get().projection, this.handle, entity.unwrap(), x, y, z, yaw, partialTicks);
    }

    public ValueAccessor getValueFor(TileFace entity, float partialTicks) {
        return new ValueAccessor(ProjectionNatives.getValue(AppHolder.get().projection, this.handle, entity.unwrap(), partialTicks));
    }

    /** {@link #getValueFor} in the form InterpolatedTrigger calls it: the value, still to {@link #unwrap}. */
    public ProjectionWrapper<T> offset(TileFace entity, float partialTicks) {
        return new ProjectionWrapper<>(getValueFor(entity, partialTicks).unwrap());
    }

    public NameHolder getNameFor(TileFace entity) {
        return new NameHolder(ProjectionNatives.getName(AppHolder.get().projection, this.handle, entity.unwrap()));
    }
}
