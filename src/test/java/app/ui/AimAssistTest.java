package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.selvarel.config.CipherConfiguration;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import stubs.host.Game;
import stubs.host.GameHost;

class AimAssistTest {
    private static float estimate(Game.Entity entity) {
        return AimAssist.INSTANCE.getStrength(new CipherConfiguration(entity));
    }

    @Test
    void healthEstimateFollowsHitsSplashesAndWorldChanges() throws Exception {
        // Created only when none exists, since the mod keeps the first game it sees.
        if (Game.current() == null) {
            Game.create();
        }
        // The mod reads the first game it sees (DataStoreWrapper keeps it).
        Game game = (Game) DataStoreWrapper.getOwner();
        if (Client.instance == null) {
            Client.start();
        }
        GameHost host = new GameHost(game);
        // A skeleton joins the world 2 blocks in front of the player (who faces east, the zombie behind it).
        Game.Mob skeleton = new Game.Mob("Skeleton", 2.5, 5.0, 0.5);
        skeleton.health = 12f;
        host.join(skeleton);

        // A newly tracked entity starts from the defaults, not from the health the game reports.
        host.tick();
        // 20 is the default, while the game reports 12. With the option off, the game's value is
        // returned.
        assertEquals(20f, estimate(skeleton));
        Client.instance.getSettings().coreOption.setEnabled(false);
        assertEquals(12f, estimate(skeleton));
        Client.instance.getSettings().coreOption.setEnabled(true);

        // A left click hits it with a sword worth 6 attack damage (second modifier): it counts on the next tick.
        Game.ItemStack sword = new Game.ItemStack(game.registry.item("iron_sword"), 1);
        Game.Obj modifiers = new Game.Obj();
        modifiers.set("a", new Game.Modifier(UUID.randomUUID(), -2.4));
        modifiers.set("b", new Game.Modifier(UUID.randomUUID(), 6.0));
        sword.set("modifiers", modifiers);
        Game.ItemStack held = game.player.held;
        game.player.held = sword;
        host.mouse(GLFW.GLFW_MOUSE_BUTTON_LEFT, true);
        host.tick();
        // The old item goes back after the tick that counts the hit.
        game.player.held = held;
        // 7 is the base 1 plus the second modifier's 6.0.
        assertEquals(12f - 7f, estimate(skeleton));
        // A click while the click GUI is open is the GUI's: it hits nothing.
        com.ui.rendering.UIComponentRenderer.setVisible(MainScreen.class, true);
        host.mouse(GLFW.GLFW_MOUSE_BUTTON_LEFT, true);
        // Closed again before the tick, so the estimate staying at 5 shows the cancelled click was
        // not counted.
        com.ui.rendering.UIComponentRenderer.setVisible(MainScreen.class, false);
        host.tick();
        assertEquals(12f - 7f, estimate(skeleton));

        // The player throws a healing splash (level 2): it heals once it has landed (9 ticks), 0.76 blocks
        // short of the skeleton: (1 - 0.76 / 4) * 8 rounds down to 6.
        host.mouse(GLFW.GLFW_MOUSE_BUTTON_RIGHT, true);
        host.tick();
        // The splash has not landed yet, so the estimate is unchanged.
        assertEquals(5f, estimate(skeleton));
        for (int i = 0; i < 8; i++) {
            host.tick();
        }
        // After 9 ticks in all: 1 - 0.76 / 4 = 0.81, times 8 = 6.48, rounded down to 6, so 5 + 6 =
        // 11.
        assertEquals(11f, estimate(skeleton));

        // An update within ten seconds keeps the estimate; after ten seconds it starts over.
        host.join(skeleton);
        assertEquals(11f, estimate(skeleton));
        Field states = AimAssist.class.getDeclaredField("states");
        states.setAccessible(true);
        AimAssist.EntityState state = ((Map<Integer, AimAssist.EntityState>) states.get(AimAssist.INSTANCE)).get(skeleton.id);
        // Puts the timer's start 11 seconds back, past the ten-second limit, without waiting.
        AimAssist.EntityState.getTimer(state).setTimestamp(System.currentTimeMillis() - 11_000);
        host.join(skeleton);
        assertEquals(20f, estimate(skeleton));

        // A world change drops every estimate: the skeleton is tracked afresh.
        host.mouse(GLFW.GLFW_MOUSE_BUTTON_LEFT, true);
        host.tick();
        assertEquals(11f, estimate(skeleton));
        // Kept so the world can be restored at the end.
        Game.World world = game.world;
        game.changeWorld();
        host.tick();
        assertEquals(20f, estimate(skeleton));

        // On level 23 the second modifier counts: a hit with a one-modifier item takes the base 1 from 12.
        modifiers.values.remove("b");
        game.player.held = sword;
        host.mouse(GLFW.GLFW_MOUSE_BUTTON_LEFT, true);
        host.tick();
        game.player.held = held;
        assertEquals(11f, estimate(skeleton));
        // The world is restored and the skeleton removed, so the shared game is left as it was
        // found.
        game.world = world;
        game.entities.remove(skeleton);
    }
}
