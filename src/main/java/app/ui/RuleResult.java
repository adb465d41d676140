package app.ui;

import com.core.events.EventHandler;

/**
 * What a version rule resolves to for the running game version, fixed when the rule is built.
 */
public class RuleResult {
    private final Class<?> type;
    private final boolean flag;
    private final String value;
    private final int priority;

    private RuleResult(Class<?> type, boolean flag, String value, int priority) {
        this.type = type;
        this.flag = flag;
        this.value = value;
        this.priority = priority;
    }

    public static RuleResult of(EventHandler rule) {
        // All four values are resolved once here; later changes behind the rule are not seen.
        return new RuleResult(rule.resolveClass(), rule.resolveBoolean(), rule.resolveString(), rule.getPriority());
    }
}
