package app.ui;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class SettingsValuesTest {
    /** A plain number setting, as the settings screens would declare one. */
    static final class NumberSetting extends ConditionBinder<Double, NumberSetting> {
        NumberSetting(String name, double dflt) {
            super(name, dflt);
        }

        @Override
        protected JsonElement write(Double value) {
            return new JsonPrimitive(value);
        }

        @Override
        protected Double read(JsonElement element) {
            return element.getAsDouble();
        }
    }

    @Test
    void startupSettingsFillOnlyAbsentKeys() {
        // An empty object leaves every field absent, so applyDefaults supplies each one.
        StartupSettings empty = new Gson().fromJson("{}", StartupSettings.class);
        empty.applyDefaults();
        assertEquals(Boolean.TRUE, empty.getFirstRun());
        assertEquals(Boolean.FALSE, empty.getCache());

        // Both keys are present and set opposite to the defaults, so keeping them shows that
        // present values are not overwritten.
        StartupSettings given = new Gson().fromJson("{\"cache\":true,\"firstRun\":false}", StartupSettings.class);
        given.applyDefaults();
        assertEquals(Boolean.TRUE, given.getCache());
        assertEquals(Boolean.FALSE, given.getFirstRun());
    }

    @Test
    void snapshotCapturesAndRestoresWithoutTouchingLiveValue() {
        NumberSetting range = new NumberSetting("range", 3.0);
        range.setCurrentValue(4.5);
        // The snapshot holds the value at construction, 4.5; later changes to the setting do not
        // reach it.
        ValueSnapshot<NumberSetting, Double> snap = new ValueSnapshot<>(new com.game.data.GameDataManager(), range);

        range.setCurrentValue(6.0);
        // valueEquals compares the stored 4.5 with the live 6.0.
        assertFalse(snap.valueEquals());
        assertEquals(4.5, snap.captureJson().get("range").getAsDouble());
        assertEquals(6.0, range.getValue());

        JsonObject saved = new JsonObject();
        saved.addProperty("range", 5.25);
        // restoreFrom changes only the snapshot; the live setting keeps 6.0.
        snap.restoreFrom(saved);
        assertEquals(5.25, snap.getValue());
        assertEquals(6.0, range.getValue());

        // A key of another setting leaves the stored value alone.
        JsonObject other = new JsonObject();
        other.addProperty("speed", 1);
        snap.restoreFrom(other);
        assertEquals(5.25, snap.getValue());

        // Once the live value equals the stored 5.25, valueEquals holds.
        range.setCurrentValue(5.25);
        assertTrue(snap.valueEquals());
    }

    @Test
    void conditionMapDecidesVisibilityOfAttachedSettings() {
        NumberSetting mode = new NumberSetting("mode", 1.0);
        NumberSetting range = new NumberSetting("range", 3.0);
        NumberSetting speed = new NumberSetting("speed", 2.0);

        // range is shown only while mode is 1.0 and speed is not 0.0; every condition must hold.
        ConditionMap map = new ConditionMap().putEqual(mode, 1.0).putNotEqual(speed, 0.0);
        map.applyTo(range);
        assertTrue(map.matchesAll());

        mode.setCurrentValue(2.0);
        assertFalse(map.matchesAll());
        mode.setCurrentValue(1.0);
        speed.setCurrentValue(0.0);
        assertFalse(map.matchesAll());

        // An empty map has no condition to fail.
        assertTrue(new ConditionMap().matchesAll());
        // speed is still 0.0 here, so the merged map fails through the original conditions
        // whatever putTrue adds.
        ConditionMap merged = map.merge(new ConditionMap().putTrue(mode));
        assertFalse(merged.matchesAll());
    }

    @Test
    void comparisonOperators() {
        java.util.List<String> values = java.util.Arrays.asList("Sword", "Bow");
        assertTrue(ComparisonOperator.EQUALS.test("Bow", values));
        // EQUALS is case-sensitive: "bow" is not "Bow".
        assertTrue(ComparisonOperator.DOES_NOT_EQUAL.test("bow", values));
        assertTrue(ComparisonOperator.MATCH_REGEX.test("Iron Sword", java.util.Collections.singletonList(".*Sword")));
        assertTrue(ComparisonOperator.CONTAINS.test("Diamond Sword", values));
        // IS_IN holds for part of a listed value ("Swo" of "Sword"); CONTAINS is the reverse, a
        // listed value inside the input.
        assertTrue(ComparisonOperator.IS_IN.test("Swo", values));
        assertTrue(ComparisonOperator.IS_NOT_IN.test("Axe", values));
        // "Long Bow" contains "Bow", so DOES_NOT_CONTAIN fails.
        assertFalse(ComparisonOperator.DOES_NOT_CONTAIN.test("Long Bow", values));
    }

    @Test
    void itemNameRuleMatchesStacksByName() throws CloneNotSupportedException {
        stubs.host.Game game = stubs.host.Game.create();
        JsonObject json = new com.google.gson.JsonParser().parse("{\"operator\":\"CONTAINS\",\"values\":[\"sword\"]}").getAsJsonObject();
        ItemNameRule rule = new ItemNameRule(json);
        assertEquals(ItemKind.ITEM_NAME, rule.getKind());

        stubs.host.Game.ItemStack sword = new stubs.host.Game.ItemStack(game.registry.item("iron_sword"), 1);
        stubs.host.Game.ItemStack apple = new stubs.host.Game.ItemStack(game.registry.item("apple"), 2);
        assertTrue(rule.matches(new Cluster(sword)));
        assertFalse(rule.matches(new Cluster(apple)));
        // The match is on the stack's name, so a custom name containing "sword" turns the apple
        // into a match.
        apple.set("name", "Golden sword apple");
        assertTrue(rule.matches(new Cluster(apple)));
        // An empty stack (count 0) and a null stack never match, whatever the name.
        apple.count = 0;
        assertFalse(rule.matches(new Cluster(apple)));
        assertFalse(rule.matches(new Cluster(null)));

        // clone gives a separate rule with equal values and the same operator.
        ItemNameRule copy = (ItemNameRule) rule.clone();
        assertNotSame(rule, copy);
        assertEquals(rule.getValues(), copy.getValues());
        assertEquals(ComparisonOperator.CONTAINS, copy.getOperator());
    }
}
