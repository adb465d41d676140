package app.ui;

import com.data.processing.DataProcessingManager;
import com.game.config.GameVersion;
import com.selvarel.core.CryptoBase;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import stubs.host.Game;

import java.util.Arrays;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class VersionRulesTest {
    @AfterEach
    void restoreVersion() {
        System.clearProperty(Game.VERSION_PROPERTY);
    }

    private static GameVersionFilter atLeast(GameVersion v) {
        return new GameVersionFilter(v, Comparison.AT_LEAST);
    }

    @Test
    void filtersFollowTheReportedVersion() {
        System.setProperty(Game.VERSION_PROPERTY, "1.20.6");
        GameVersionFilter modern = atLeast(GameVersion.MC_1_20_6);
        GameVersionFilter newest = atLeast(GameVersion.MC_1_21_4);
        GameVersionFilter old = new GameVersionFilter(GameVersion.MC_1_12_2, Comparison.AT_MOST);
        assertTrue(modern.isSatisfied());
        assertFalse(newest.isSatisfied());
        assertFalse(old.isSatisfied());
        assertTrue(new GameVersionFilter(GameVersion.MC_1_20_6, Comparison.EXACTLY).isSatisfied());
        assertEquals(Arrays.asList(newest, old), GameVersionFilter.excludeIncompatible(modern, newest, old));

        System.setProperty(Game.VERSION_PROPERTY, "1.12.2");
        assertFalse(modern.isSatisfied());
        assertTrue(old.isSatisfied());
    }

    @Test
    void ruleBuilderTakesTheFirstMatchInInsertionOrder() {
        System.setProperty(Game.VERSION_PROPERTY, "1.21.4");
        ParameterTypeBuilder rules = new ParameterTypeBuilder()
                .withClassRule(atLeast(GameVersion.MC_1_21_10), Long.class)
                .withClassRule(atLeast(GameVersion.MC_1_20_6), Integer.class)
                .withClassRule(atLeast(GameVersion.MC_1_12_2), Short.class)
                .setDefaultClass(Byte.class)
                .withBooleanRule(atLeast(GameVersion.MC_1_21_0), true)
                .withString(atLeast(GameVersion.MC_1_21_6), "tick")
                .setDefaultString("update")
                .withClass(atLeast(GameVersion.MC_1_8_9), String.class);
        assertEquals(Integer.class, rules.resolveClass());
        assertTrue(rules.resolveBoolean());
        assertEquals("update", rules.resolveString());
        assertEquals(String.class, rules.resolveClassValue());

        System.setProperty(Game.VERSION_PROPERTY, "1.8.9");
        assertEquals(Byte.class, rules.resolveClass());
        assertFalse(rules.resolveBoolean());
        assertEquals(String.class, rules.resolveClassValue());
    }

    @Test
    void parameterTypesBuildAHookPointUnlessTheConditionHolds() {
        System.setProperty(Game.VERSION_PROPERTY, "1.16.5");
        CryptoBase owner = new CryptoBase(Game.Entity.class);
        ParameterTypeBuilder params = new ParameterTypeBuilder()
                .addTypes(atLeast(GameVersion.MC_1_20_6), float.class, float.class)
                .addTypes(new GameVersionFilter(GameVersion.MC_1_16_5_ACTUAL, Comparison.AT_MOST), double.class)
                .setDefaultTypes(new Class<?>[0]).setEnabled(true).setCrypto(owner);
        assertNotNull(params.build());
        assertArrayEquals(new Class<?>[]{double.class}, params.getParameterTypes());

        assertNull(params.setCondition(atLeast(GameVersion.MC_1_12_2)).build());
        System.setProperty(Game.VERSION_PROPERTY, "1.21.4");
        assertArrayEquals(new Class<?>[]{float.class, float.class}, params.getParameterTypes());
        // Two filters holding: the one added first wins, every time.
        for (int i = 0; i < 30; i++) {
            assertArrayEquals(new Class<?>[]{float.class, float.class}, new ParameterTypeBuilder().addTypes(atLeast(GameVersion.MC_1_20_6), float.class, float.class)
                    .addTypes(atLeast(GameVersion.MC_1_12_2), double.class).getParameterTypes());
        }
    }

    @Test
    void queryHandsItsTargetAndGroupsOn() {
        System.setProperty(Game.VERSION_PROPERTY, "1.20.6");
        ContainerContext module = new ContainerContext() { };
        DataProcessingManager manager = new DataProcessingManager();
        QueryBuilder.<ContainerContext>create().setTarget(module)
                .addFilters(atLeast(GameVersion.MC_1_21_4), atLeast(GameVersion.MC_1_12_2))
                .addFilter(atLeast(GameVersion.MC_1_20_6))
                .execute(manager);
        assertTrue(manager.isAccepted(module));

        List<GameVersionFilter> later = Arrays.asList(atLeast(GameVersion.MC_1_21_10));
        QueryBuilder.<ContainerContext>create().setTarget(module).addFilterGroup(later).execute(manager);
        assertFalse(manager.isAccepted(module));
    }
}
