/*
 * Fluent base for builders that choose a class, a boolean, a string or a second class value
 * according to game version filters, falling back to a set default. Each with… method stores a
 * filter/value pair in an insertion-ordered map. The matching resolve… method walks that map in
 * order and returns the value of the first satisfied filter. Setters return this cast to T so
 * calls can be chained, and subclasses produce their result through build().
 */
package app.ui;

import com.selvarel.core.CryptoBase;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class RuleBuilder<T extends RuleBuilder, C> {
    private final Map<GameVersionFilter, Class<?>> classRules;
    private final Map<GameVersionFilter, Boolean> booleanRules;
    private final Map<GameVersionFilter, String> stringValues;
    /**
     * Pairs for resolveClassValue(), kept apart from classRules, which feeds resolveClass(); each
     * has its own default.
     */
    private final Map<GameVersionFilter, Class> classValues = new LinkedHashMap<>();

    private CryptoBase crypto;
    private boolean enabled;
    private boolean defaultFlag;
    private boolean flagValue;
    private String defaultString;
    private Class<?> defaultClass;

    private Class classDefault;

    /**
     * Static, so one array is shared by every builder of every subclass.
     */
    private static CacheSlot[] cachedRules;

    private GameVersionFilter condition;

    public T setFlagValue(boolean value) {
        this.flagValue = value;
        // Unchecked cast: chaining returns the right type only if T is the concrete subclass.
        return (T) this;
    }

    public static CacheSlot[] getCachedRules() {
        return cachedRules;
    }

    public T withBooleanRule(GameVersionFilter filter, boolean value) {
        booleanRules.put(filter, value);
        return (T) this;
    }

    public CryptoBase getCrypto() {
        return crypto;
    }

    public T setDefaultFlag(boolean value) {
        this.defaultFlag = value;
        return (T) this;
    }

    static {
        // Installs a five-slot array only when none has been set yet.
        if (getCachedRules() == null) {
            setCachedRules(new CacheSlot[5]);
        }
    }

    public T setDefaultClass(Class<?> cls) {
        this.defaultClass = cls;
        return (T) this;
    }

    public static void setCachedRules(CacheSlot[] slots) {
        cachedRules = slots;
    }

    public abstract C build();

    /**
     * Entries are checked in insertion order, and the first filter whose isSatisfied() is true
     * wins. An empty map or no match yields defaultClass, which may be null.
     */
    public Class<?> resolveClass() {
        if (!classRules.isEmpty()) {
            for (Map.Entry<GameVersionFilter, Class<?>> entry : classRules.entrySet()) {
                if (entry.getKey().isSatisfied()) {
                    return entry.getValue();
                }
            }
        }
        return this.defaultClass;
    }

    public T setCondition(GameVersionFilter filter) {
        this.condition = filter;
        return (T) this;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    /**
     * With entries (A→true, B→false), where only B is satisfied, the result is false. If neither
     * is satisfied, the result is defaultFlag, which is false unless set.
     */
    public boolean resolveBoolean() {
        if (!booleanRules.isEmpty()) {
            for (Map.Entry<GameVersionFilter, Boolean> entry : booleanRules.entrySet()) {
                if (entry.getKey().isSatisfied()) {
                    return entry.getValue();
                }
            }
        }
        return defaultFlag;
    }

    public boolean isConditionMet() {
        // With no condition set, the builder reports it as not met rather than failing.
        if (this.condition == null) {
            return false;
        }
        return this.condition.isSatisfied();
    }

    public T setEnabled(boolean enabled) {
        this.enabled = enabled;
        return (T) this;
    }

    public RuleBuilder() {
        this.stringValues = new LinkedHashMap<>();
        this.booleanRules = new LinkedHashMap<>();
        this.classRules = new LinkedHashMap<>();
    }

    public T withString(GameVersionFilter filter, String value) {
        // Putting a filter that is already present replaces its value but keeps its original place
        // in the checking order.
        stringValues.put(filter, value);
        return (T) this;
    }

    public String resolveString() {
        if (!stringValues.isEmpty()) {
            for (Map.Entry<GameVersionFilter, String> entry : stringValues.entrySet()) {
                if (entry.getKey().isSatisfied()) {
                    return entry.getValue();
                }
            }
        }
        return this.defaultString;
    }

    public boolean isFlagValue() {
        return flagValue;
    }

    public T setClassDefault(Class cls) {
        this.classDefault = cls;
        return (T) this;
    }

    public T withClass(GameVersionFilter filter, Class cls) {
        classValues.put(filter, cls);
        return (T) this;
    }

    public Class resolveClassValue() {
        if (!classValues.isEmpty()) {
            for (Map.Entry<GameVersionFilter, Class> entry : classValues.entrySet()) {
                if (entry.getKey().isSatisfied()) {
                    return entry.getValue();
                }
            }
        }
        // An empty map or no satisfied filter gives classDefault, which stays null unless
        // setClassDefault was called.
        return classDefault;
    }

    public T setDefaultString(String value) {
        this.defaultString = value;
        return (T) this;
    }

    public T withClassRule(GameVersionFilter filter, Class<?> cls) {
        // Filters are map keys, so replacing an existing one depends on how GameVersionFilter
        // defines equality.
        classRules.put(filter, cls);
        return (T) this;
    }

    public T setCrypto(CryptoBase cryptoBase) {
        this.crypto = cryptoBase;
        return (T) this;
    }
}
