package app.ui;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Objects;

/**
 * A named setting value with a default, saved to and read from JSON under its name.
 *
 * @param <K> the value type
 * @param <T> the setting's own type
 */
public abstract class ConditionBinder<K, T> implements ConditionKey {
    private final String name;
    private final K defaultValue;
    private K value;

    protected ConditionBinder(String name, K defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
        // A new setting holds its default until it is set or read.
        this.value = defaultValue;
    }

    protected abstract JsonElement write(K value);

    protected abstract K read(JsonElement element);

    @Override
    public K getValue() {
        return value;
    }

    @SuppressWarnings("unchecked")
    public void setCurrentValue(Object value) {
        // The cast is unchecked. A value of another type is stored as it is and fails only where
        // it is used as K.
        this.value = (K) value;
    }

    public void reset() {
        this.value = defaultValue;
    }

    public void setLoading(boolean loading) {
    }

    /** The value under the setting's name; with skipDefault a value equal to the default is left out. */
    public JsonObject toJson(boolean skipDefault) {
        JsonObject json = new JsonObject();
        // Objects.equals, so a null value and a null default count as equal and are left out under
        // skipDefault.
        if (!skipDefault || !Objects.equals(value, defaultValue)) {
            json.add(name, write(value));
        }
        return json;
    }

    /** Takes the value under the setting's name; false when it is absent or of another type. */
    public boolean readJson(JsonObject json) {
        if (json == null || !json.has(name)) {
            return false;
        }
        try {
            // If read throws, nothing is assigned and the old value stays.
            this.value = read(json.get(name));
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    public void attach(ConditionMap conditions) {
    }

    @Override
    public void bindTo(ConditionBinder<?, ?>... binders) {
    }
}
