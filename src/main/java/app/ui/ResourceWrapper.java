/*
 * Reads a resource handle's offset through ResourceNatives and wraps it in a new NameHolder.
 */
package app.ui;

public class ResourceWrapper extends ObjectWrapper {
    public ResourceWrapper(Object obj) {
        super(obj);
    }

    public NameHolder getOffset() {
        return new NameHolder(ResourceNatives.getOffset(AppHolder.get().resource, this.handle));
    }
}
