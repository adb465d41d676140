package app.ui;

import com.utils.reflection.ReflectionUtility;

import java.util.HashMap;
import java.util.Map;

/**
 * Looks classes up by their source name ("java.lang.String", "int[]") through a class loader,
 * giving one ReflectionUtility per class (a ReflectionWrapper for a primitive), so lookups of one
 * class are identical.
 */
public class ClassFileContext {
    private final ClassLoader loader;
    private final Map<Class<?>, ReflectionUtility> classes = new HashMap<>();

    public ClassFileContext(ClassLoader loader) {
        this.loader = loader;
    }

    public ReflectionUtility get(String name) throws InvalidTypeException {
        // Arrays recurse on the component name: "int[][]" resolves int, then int[], then int[][].
        // The array class is taken from an empty instance.
        if (name.endsWith("[]")) {
            Class<?> component = get(name.substring(0, name.length() - 2)).getJavaClass();
            return wrap(java.lang.reflect.Array.newInstance(component, 0).getClass());
        }
        switch (name) {
            // A class loader cannot find primitives and void by name, so they are matched here.
            case "boolean": return wrap(boolean.class);
            case "byte": return wrap(byte.class);
            case "char": return wrap(char.class);
            case "short": return wrap(short.class);
            case "int": return wrap(int.class);
            case "long": return wrap(long.class);
            case "float": return wrap(float.class);
            case "double": return wrap(double.class);
            case "void": return wrap(void.class);
            default:
                try {
                    // Passing false means the lookup does not run the class's static initialisers.
                    return wrap(Class.forName(name, false, loader));
                } catch (ClassNotFoundException | LinkageError e) {
                    throw new InvalidTypeException(name);
                }
        }
    }

    public ReflectionUtility wrap(Class<?> type) {
        // One wrapper per class, kept for the context's life; primitives get the primitive
        // wrapper. The plain HashMap is not for concurrent use.
        return classes.computeIfAbsent(type, t -> t.isPrimitive() ? new ReflectionWrapper(t, this) : new ReflectionUtility(t, this));
    }
}
