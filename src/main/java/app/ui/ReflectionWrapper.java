package app.ui;

import com.utils.reflection.ReflectionUtility;

/**
 * A primitive type, which also knows how many stack slots its values take.
 */
public class ReflectionWrapper extends ReflectionUtility {
    public ReflectionWrapper(Class<?> type, ClassFileContext pool) {
        super(type, pool);
    }

    /** 2 for long and double, 0 for void, else 1. */
    public int getSize() {
        Class<?> type = getJavaClass();
        // Matches the JVM, where long and double take two local and stack slots.
        return type == long.class || type == double.class ? 2 : type == void.class ? 0 : 1;
    }
}
