package app.ui;

/**
 * The host's game renderer: its camera view, its light map and its GUI draw buffers.
 */
public class RenderableEntity extends ObjectWrapper {
    public RenderableEntity(Object handle) {
        super(handle);
    }

    /** The camera view the renderer draws from. */
    public FloatWrapper getView() {
        // Each call wraps a new result of the interpolator's transform for this handle; nothing is
        // cached here.
        return new FloatWrapper(InterpolatorNatives.getTransform(AppHolder.get().interpolator, handle));
    }

    public void turnOn(double partialTicks) {
        AppHolder.get().engine.setLightmap(handle, true);
    }

    public void turnOff(double partialTicks) {
        AppHolder.get().engine.setLightmap(handle, false);
    }

    /** The renderer's buffers that GUI drawing goes to. */
    public com.app.task.TaskProcessor getTasks() {
        // A new TaskProcessor on every call, over the engine's buffers for this handle.
        return new com.app.task.TaskProcessor(AppHolder.get().engine.buffers(handle));
    }
}
