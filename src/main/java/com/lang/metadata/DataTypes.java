package com.lang.metadata;

import app.ui.TypeRegistry;

/**
 * The primitive verification types, with their stack-map tags (JVMS 4.7.4).
 */
public final class DataTypes {
    public static final TypeRegistry DEFAULT_TYPE = new TypeRegistry("top", 0, '\0');
    public static final TypeRegistry INTEGER = new TypeRegistry("int", 1, 'I');
    public static final TypeRegistry FLOAT = new TypeRegistry("float", 2, 'F');
    public static final TypeRegistry DOUBLE = new TypeRegistry("double", 3, 'D');
    public static final TypeRegistry LONG = new TypeRegistry("long", 4, 'J');

    private DataTypes() {
    }
}
