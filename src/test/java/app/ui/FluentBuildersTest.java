package app.ui;

import org.junit.jupiter.api.Test;

import java.util.Arrays;
import java.util.Comparator;

import static org.junit.jupiter.api.Assertions.*;

class FluentBuildersTest {
    @Test
    void conditionAndActionCarryTheEntityBuildersFields() {
        ComponentType icon = new ComponentType() { };
        FilterMode owner = new FilterMode() { };
        Comparator<com.game.core.GameObjectManager> order = (a, b) -> 0;

        EntityBuilder entity = new EntityBuilder().setName("Reach").setGroup("Combat").setTag("r")
                .setIcon(icon).setComparator(order).setDescription("longer arms");

        SystemBuilder builder = entity.createCondition()
                .requireComponent(String.class).requireComponent(Integer.class).requireComponent(String.class)
                .setOwner(owner);
        assertEquals(Arrays.asList(String.class, Integer.class, String.class), builder.getRequiredComponents());
        ClassFilter condition = builder.build();
        assertEquals("Reach", condition.getName());
        assertEquals("Combat", condition.getGroup());
        assertEquals("r", condition.getTag());
        assertSame(icon, condition.getIcon());
        assertSame(order, condition.getComparator());

        // The copy leaves the description behind.
        SystemBuilder fresh = entity.createCondition();
        assertNull(fresh.getDescription());
        assertTrue(fresh.getRequiredComponents().isEmpty());

        ActionBuilder action = entity.createAction().setName("Reach action");
        assertEquals("Reach action", action.getName());
        assertEquals("Combat", action.getGroup());
        assertNull(action.getDescription());
        assertEquals("Reach", entity.getName());
    }
}
