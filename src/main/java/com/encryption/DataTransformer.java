package com.encryption;

import java.util.Objects;

/** A key a binding is made for, as the keybind field captured it (a GLFW key code). */
public final class DataTransformer {
    private final Object key;

    private DataTransformer(Object key) {
        this.key = key;
    }

    public static DataTransformer of(Object key) {
        return new DataTransformer(key);
    }

    public Object getKey() {
        return key;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DataTransformer other && Objects.equals(key, other.key);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(key);
    }
}
