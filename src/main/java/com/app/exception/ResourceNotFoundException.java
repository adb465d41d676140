package com.app.exception;

/**
 * A named resource (class, file, entry) that could not be found.
 */
public class ResourceNotFoundException extends Exception {
    private static final long serialVersionUID = 1L;

    private final String resourceName;

    public ResourceNotFoundException(String resourceName) {
        super(resourceName);
        this.resourceName = resourceName;
    }

    public String getResourceName() {
        return resourceName;
    }
}
