package com.app.config;

/**
 * A method handle (a bootstrap method of an invokedynamic): its kind, owner class, name and
 * descriptor.
 */
public class ConfigurationDescriptor {
    public final int tag;
    public final String owner;
    public final String name;
    public final String descriptor;

    public ConfigurationDescriptor(int tag, String owner, String name, String descriptor) {
        this.tag = tag;
        this.owner = owner;
        this.name = name;
        this.descriptor = descriptor;
    }
}
