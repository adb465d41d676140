package com.utils.reflection;

import app.ui.ClassFileContext;

/**
 * A class (or array or primitive type) as the class-file code sees it, found through a
 * ClassFileContext. Names are source names: "java.lang.String[]", "int".
 */
public class ReflectionUtility {
    /**
     * Uses a ClassFileContext of its own on this class's loader, not the pool of any other
     * wrapper.
     */
    public static final ReflectionUtility VOID_TYPE =
            new ClassFileContext(ReflectionUtility.class.getClassLoader()).wrap(void.class);

    private final Class<?> type;
    private final ClassFileContext pool;

    public ReflectionUtility(Class<?> type, ClassFileContext pool) {
        this.type = type;
        this.pool = pool;
    }

    public Class<?> getJavaClass() {
        return type;
    }

    public String getName() {
        // getTypeName gives the source form "java.lang.String[]" where getName would give
        // "[Ljava.lang.String;".
        return type.getTypeName();
    }

    public boolean isArray() {
        return type.isArray();
    }

    public boolean isPrimitive() {
        return type.isPrimitive();
    }

    public ReflectionUtility getComponentType() {
        // Null for a type that is not an array.
        return type.isArray() ? pool.wrap(type.getComponentType()) : null;
    }

    /** The superclass; an interface has Object as its superclass, Object and primitives none. */
    public ReflectionUtility getSuperclass() {
        if (type.isInterface()) {
            // Class.getSuperclass returns null for an interface; this returns Object for it
            // instead.
            return pool.wrap(Object.class);
        }
        Class<?> superclass = type.getSuperclass();
        return superclass == null ? null : pool.wrap(superclass);
    }

    public ClassFileContext getPool() {
        return pool;
    }
}
