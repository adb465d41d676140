package app.ui;

import org.junit.jupiter.api.Test;
import stubs.host.Game;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class HandleValueReadersTest {
    private static Game.Obj record(Object... keyValues) {
        Game.Obj o = new Game.Obj();
        for (int i = 0; i < keyValues.length; i += 2) o.set((String) keyValues[i], keyValues[i + 1]);
        return o;
    }

    @Test
    void readersGoThroughTheHostBridge() {
        Game game = Game.create();
        ValueWrapper food = new ValueWrapper(record("heal", 4, "saturation", 0.3f));
        assertEquals(4, food.getIntValue());
        assertEquals(0.3f, food.getFloatValue());

        Game.Obj option = record("value", "fancy");
        assertEquals("fancy", new ValueHolder(option).getValue());
        option.set("value", "fast");
        assertEquals("fast", new ValueHolder(option).getValue());

        Game.Entity dropped = new Game.Entity("item", 1, 5, 1);
        Game.ItemStack stack = new Game.ItemStack(game.registry.item("apple"), 3);
        dropped.set("stack", stack);
        assertSame(stack, new VectorWrapper(dropped).getVector().unwrap());
    }

    @Test
    void sortKeysOrderEntitiesAndStacks() {
        Game game = Game.create();
        Game.Entity slippery = new Game.Entity("a", 0, 5, 0);
        slippery.set("friction", 0.98f);
        Game.Entity sticky = new Game.Entity("b", 0, 5, 0);
        sticky.set("friction", 0.4f);
        List<BoundingBox2> entities = new ArrayList<>(Arrays.asList(new BoundingBox2(slippery), new BoundingBox2(sticky)));
        entities.sort(new FloatKeyComparator());
        assertSame(sticky, entities.get(0).unwrap());

        // Food value: hunger times saturation (apple 4 * 0.3 = 1.2, bow 2 * 1.0 = 2.0).
        game.registry.item("apple").set("data", record("heal", 4, "saturation", 0.3f));
        game.registry.item("bow").set("data", record("heal", 2, "saturation", 1.0f));
        StackHandle apple = new StackHandle(new Game.ItemStack(game.registry.item("apple"), 1));
        StackHandle bow = new StackHandle(new Game.ItemStack(game.registry.item("bow"), 1));
        AreaComparator byFood = new AreaComparator(new Layout());
        assertTrue(byFood.compare(apple, bow) < 0);
        assertTrue(byFood.compare(bow, apple) > 0);

        // Effects of the same level compare by their other value; unmatched levels add nothing.
        game.registry.item("iron_sword").set("effects", Arrays.asList(
                record("amplifier", 1, "duration", 200), record("amplifier", 2, "duration", 50)));
        game.registry.item("diamond_sword").set("effects", Arrays.asList(
                record("amplifier", 1, "duration", 100), record("amplifier", 3, "duration", 900)));
        StackHandle iron = new StackHandle(new Game.ItemStack(game.registry.item("iron_sword"), 1));
        StackHandle diamond = new StackHandle(new Game.ItemStack(game.registry.item("diamond_sword"), 1));
        ScoreComparator byEffects = new ScoreComparator(new Layout());
        assertEquals(1, byEffects.compare(iron, diamond));
        assertEquals(-1, byEffects.compare(diamond, iron));
    }
}
