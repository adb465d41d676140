package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.app.events.EventTrigger;
import com.selvarel.config.CipherConfiguration;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import stubs.host.Game;

class AimAssistTest {
    private static float estimate(Game.Entity entity) {
        return AimAssist.INSTANCE.getStrength(new CipherConfiguration(entity));
    }

    @Test
    void healthEstimateFollowsHitsSplashesAndWorldChanges() throws Exception {
        if (Game.current() == null) {
            Game.create();
        }
        // The mod reads the first game it sees (DataStoreWrapper keeps it).
        Game game = (Game) DataStoreWrapper.getOwner();
        if (Client.instance == null) {
            Client.start();
        }
        Game.Mob skeleton = new Game.Mob("Skeleton", 10.5, 5.0, 10.5);
        skeleton.health = 12f;
        game.entities.add(skeleton);

        // A newly tracked entity starts from the defaults, not from the health the game reports.
        new EventTrigger().fire();
        assertEquals(20f, estimate(skeleton));
        Client.instance.getSettings().coreOption.setEnabled(false);
        assertEquals(12f, estimate(skeleton));
        Client.instance.getSettings().coreOption.setEnabled(true);

        // A hit with a sword worth 6 attack damage (second modifier) lands on the next trigger.
        Game.ItemStack sword = new Game.ItemStack(game.registry.item("iron_sword"), 1);
        Game.Obj modifiers = new Game.Obj();
        modifiers.set("a", new Game.Modifier(UUID.randomUUID(), -2.4));
        modifiers.set("b", new Game.Modifier(UUID.randomUUID(), 6.0));
        sword.set("modifiers", modifiers);
        Game.ItemStack held = game.player.held;
        game.player.held = sword;
        new TargetEvent(new BoundingBox2(skeleton)).fire();
        new EventTrigger().fire();
        game.player.held = held;
        assertEquals(12f - 7f, estimate(skeleton));

        // A healing splash (level 2) one block above heals once the potion is gone: 0.75 * 8 rounds to 6.
        Game.ItemStack potion = new Game.ItemStack(game.registry.item("splash_potion"), 1);
        Game.Obj heal = new Game.Obj();
        heal.set("id", 6);
        heal.set("amplifier", 1);
        potion.set("effects", List.of(heal));
        Game.ThrownPotion thrown = new Game.ThrownPotion("Potion", 10.5, 6.0, 10.5);
        thrown.set("stack", potion);
        game.entities.add(thrown);
        new EntityAddedEvent(new BoundingBox2(thrown)).fire();
        new EventTrigger().fire();
        assertEquals(5f, estimate(skeleton));
        game.entities.remove(thrown);
        new EventTrigger().fire();
        assertEquals(11f, estimate(skeleton));

        // An update within ten seconds keeps the estimate; after ten seconds it starts over.
        new EntityAddedEvent(new BoundingBox2(skeleton)).fire();
        assertEquals(11f, estimate(skeleton));
        Field states = AimAssist.class.getDeclaredField("states");
        states.setAccessible(true);
        AimAssist.EntityState state = ((Map<Integer, AimAssist.EntityState>) states.get(AimAssist.INSTANCE)).get(skeleton.id);
        AimAssist.EntityState.getTimer(state).setTimestamp(System.currentTimeMillis() - 11_000);
        new EntityAddedEvent(new BoundingBox2(skeleton)).fire();
        assertEquals(20f, estimate(skeleton));

        // A world change drops every estimate: the skeleton is tracked afresh.
        new TargetEvent(new BoundingBox2(skeleton)).fire();
        new EventTrigger().fire();
        assertEquals(11f, estimate(skeleton));
        Game.World world = game.world;
        game.changeWorld();
        new EventTrigger().fire();
        assertEquals(20f, estimate(skeleton));

        // On level 23 the second modifier counts: a hit with a one-modifier item takes the base 1 from 12.
        modifiers.values.remove("b");
        game.player.held = sword;
        new TargetEvent(new BoundingBox2(skeleton)).fire();
        new EventTrigger().fire();
        game.player.held = held;
        assertEquals(11f, estimate(skeleton));
        game.world = world;
        game.entities.remove(skeleton);
    }
}
