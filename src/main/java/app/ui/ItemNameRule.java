/*
 * A rule that matches a cluster by comparing its item's name against the stored values with the
 * rule's comparison operator. Copies and clones are new rules built from the same values and
 * operator.
 */
package app.ui;

import com.google.gson.JsonObject;

import java.util.List;

public class ItemNameRule extends RuleBase<ItemNameRule> {
    public ItemNameRule(List<String> values, ComparisonOperator operator) {
        super(values, operator);
    }

    @Override
    public ItemKind getKind() {
        return ItemKind.ITEM_NAME;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    public ItemNameRule() {
    }

    public ItemNameRule(JsonObject jsonObject) {
        super(jsonObject);
    }

    @Override
    public boolean matches(Cluster item) {
        // An invalid cluster or an invalid item fails the rule before any name is read.
        if (item.isInvalid() || item.getItem().isInvalid()) {
            return false;
        }
        return getOperator().test(item.getItem().getName(item), getValues());
    }

    @Override
    public ItemNameRule copy() {
        return new ItemNameRule(getValues(), getOperator());
    }
}
