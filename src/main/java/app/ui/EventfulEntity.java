package app.ui;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A module whose event handlers go on the bus while it is enabled, with its settings object of
 * type T (made from T's no-argument constructor when the module is made).
 */
public abstract class EventfulEntity<T> implements InputListener {
    private final T settings;

    protected EventfulEntity(ContainerContext context, String name) {
        this.settings = createSettings();
    }

    @SuppressWarnings("unchecked")
    private T createSettings() {
        Type type = getClass().getGenericSuperclass();
        while (!(type instanceof ParameterizedType) || ((ParameterizedType) type).getRawType() != EventfulEntity.class) {
            type = ((Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type)).getGenericSuperclass();
        }
        try {
            return ((Class<T>) ((ParameterizedType) type).getActualTypeArguments()[0]).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot make the settings of " + getClass().getName(), e);
        }
    }

    public T getSettings() {
        return settings;
    }
}
