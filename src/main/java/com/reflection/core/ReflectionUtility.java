package com.reflection.core;

/**
 * One component a {@link app.ui.ComponentProvider} lists: a named host class entry.
 */
public class ReflectionUtility {
    private final String name;
    private final Class<?> type;

    public ReflectionUtility(String name, Class<?> type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public Class<?> getType() {
        return type;
    }
}
