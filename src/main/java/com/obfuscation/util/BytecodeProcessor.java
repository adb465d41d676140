package com.obfuscation.util;

import com.utils.reflection.ReflectionUtility;

/**
 * A method of a class: its name, its descriptor and the class that declares it.
 */
public class BytecodeProcessor {
    private final String name;
    private final String descriptor;
    private final ReflectionUtility owner;

    /**
     * The owner is kept as given. toString uses only name and descriptor.
     */
    public BytecodeProcessor(String name, String descriptor, ReflectionUtility owner) {
        this.name = name;
        this.descriptor = descriptor;
        this.owner = owner;
    }

    public String getName() {
        return name;
    }

    /** The method's descriptor, such as "(ILjava/lang/String;)V". */
    public String getType() {
        return descriptor;
    }

    public ReflectionUtility getOwner() {
        return owner;
    }

    @Override
    public String toString() {
        // Joins name and descriptor with a space, for example "run ()V". The owner is left out.
        return name + " " + descriptor;
    }
}
