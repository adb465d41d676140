package app.ui;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * An item filter rule: an operator applied to a list of values. Read from JSON as
 * {"operator": NAME, "values": [...]}.
 */
public abstract class RuleBase<T extends RuleBase<T>> {
    private final List<String> values;
    private final ComparisonOperator operator;

    protected RuleBase(List<String> values, ComparisonOperator operator) {
        // The list is copied, so later changes to the caller's list do not reach the rule.
        this.values = new ArrayList<>(values);
        this.operator = operator;
    }

    protected RuleBase(JsonObject json) {
        this.values = new ArrayList<>();
        // A missing "values" array throws here, and an operator name not in ComparisonOperator
        // makes valueOf throw IllegalArgumentException.
        for (JsonElement e : json.getAsJsonArray("values")) {
            this.values.add(e.getAsString());
        }
        this.operator = ComparisonOperator.valueOf(json.get("operator").getAsString());
    }

    protected RuleBase() {
        this(new ArrayList<>(), ComparisonOperator.EQUALS);
    }

    public abstract ItemKind getKind();

    public abstract boolean matches(Cluster item);

    public abstract T copy();

    public ComparisonOperator getOperator() {
        return operator;
    }

    public List<String> getValues() {
        // Returns the rule's own list, not a copy, so changes made through it change the rule.
        return values;
    }
}
