package app.ui;

/**
 * Each accessor passes the face's unwrapped handle to ProjectionNatives and wraps the result in a
 * new object on every call.
 */
public class ProjectionWrapper<T extends TileFace> extends ObjectWrapper {
    public ProjectionWrapper(Object obj) {
        super(obj);
    }

    public void setValues(TileFace tileFace, double d, double d2, double d3, float f, float f2) {
        ProjectionNatives.setValues(AppHolder.get().projection, this.handle, tileFace.unwrap(), d, d2, d3, f, f2);
    }

    public ValueAccessor getValueFor(TileFace tileFace, float f) {
        return new ValueAccessor(ProjectionNatives.getValue(AppHolder.get().projection, this.handle, tileFace.unwrap(), f));
    }

    /** {@link #getValueFor} in the form InterpolatedTrigger calls it: the value, still to {@link #build}. */
    public ProjectionWrapper<T> offset(TileFace tileFace, float f) {
        return new ProjectionWrapper<>(getValueFor(tileFace, f).unwrap());
    }

    public Object build() {
        return unwrap();
    }

    public NameHolder getNameFor(TileFace tileFace) {
        return new NameHolder(ProjectionNatives.getName(AppHolder.get().projection, this.handle, tileFace.unwrap()));
    }
}
