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
        return handle instanceof ObjectWrapper ? new ResourceAllocator(((ObjectWrapper) handle).unwrap()) : this;
    }
}
