package com.selvarel.core;

/**
 * A handle on one host class, given by its {@link com.reflection.core.ClassRegistry} entry (null when
 * the running host lacks it).
 */
public class CryptoBase {
    private final Class<?> type;

    public CryptoBase(Class<?> type) {
        // The type may be null, so callers need to check it before use.
        this.type = type;
    }

    public Class<?> getType() {
        return type;
    }
}
