package com.system.resource;

import app.ui.ObjectWrapper;

import com.selvarel.config.CipherConfiguration;

/**
 * A host entity or resource as a render key or a simulated copy refers to it.
 */
public class ResourceAllocator extends CipherConfiguration {
    public ResourceAllocator(Object handle) {
        super(handle);
    }

    /**
     * The resource this refers to: the object it was made for, or, when it was made for another
     * wrapper, that wrapper's own object.
     */
    public ResourceAllocator resolve() {
        // Unwraps one level only; when the handle is no ObjectWrapper this same instance is
        // returned, not a new one.
        return handle instanceof ObjectWrapper ? new ResourceAllocator(((ObjectWrapper) handle).unwrap()) : this;
    }

    /** A new entity of the world standing for a copy of the entity with that id; it is not put into the world. */
    public static ResourceAllocator create(app.ui.BlockHolder world, int id) {
        return new ResourceAllocator(app.ui.AppHolder.get().entityState.createCopy(world.unwrap(), id));
    }

    /** Ties the copy to the entity it copies; with sameSize it also takes that entity's width and height. */
    public void bind(CipherConfiguration source, boolean sameSize) {
        app.ui.AppHolder.get().entityState.setValue(handle, "boundTo", source.getId());
        // The size is copied once, here; a later change to the source's width or height does not
        // reach this copy.
        if (sameSize) {
            setWidth(source.getWidth());
            setHeight(source.getHeight());
        }
    }
}
