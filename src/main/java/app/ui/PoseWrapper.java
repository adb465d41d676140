/*
 * Creates a ShaderWrapper from this handle and a name through PoseFactory. The name must be
 * non-null because it is unwrapped directly.
 */
package app.ui;

@SuppressWarnings("unused")
public class PoseWrapper extends ObjectWrapper {


    public PoseWrapper(Object handle) {
        super(handle);
    }


    public ShaderWrapper createPose(NameHolder name) {
        return new ShaderWrapper(PoseFactory.create(AppHolder.get().poses , handle, name.unwrap()));
    }

}
