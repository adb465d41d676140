package app.ui;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.Objects;

/**
 * A named setting value with a default, saved to and read from JSON under its name. It is shown only
 * while every condition map attached to it matches.
 *
 * @param <K> the value type
 * @param <T> the setting's own type
 */
public abstract class ConditionBinder<K, T> implements ConditionKey {
    private final String name;
    private final K defaultValue;
    private K value;
    private boolean loading;
    private final Set<ConditionMap> conditions = new LinkedHashSet<>();
    private final List<ConditionBinder<?, ?>> dependents = new ArrayList<>();

    protected ConditionBinder(String name, K defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.value = defaultValue;
    }

    protected abstract JsonElement write(K value);

    protected abstract K read(JsonElement element);

    public String getName() {
        return name;
    }

    @Override
    public K getValue() {
        return value;
    }

    public K getCurrentValue() {
        return value;
    }

    @SuppressWarnings("unchecked")
    public void setCurrentValue(Object value) {
        this.value = (K) value;
    }

    public void reset() {
        this.value = defaultValue;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    /** The value under the setting's name; with skipDefault a value equal to the default is left out. */
    public JsonObject toJson(boolean skipDefault) {
        JsonObject json = new JsonObject();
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
            this.value = read(json.get(name));
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** A map attached again is kept once. */
    public void attach(ConditionMap conditions) {
        this.conditions.add(conditions);
    }

    public Set<ConditionMap> getConditions() {
        return Collections.unmodifiableSet(conditions);
    }

    public boolean isVisible() {
        for (ConditionMap map : conditions) {
            if (!map.matchesAll()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void bindTo(ConditionBinder<?, ?>... binders) {
        Collections.addAll(dependents, binders);
    }

    public List<ConditionBinder<?, ?>> getDependents() {
        return Collections.unmodifiableList(dependents);
    }
}
