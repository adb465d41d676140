package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.app.util.QualityComparator;
import com.selvarel.config.CipherConfiguration;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import stubs.host.Game;

class TargetOrderingTest {
    @Test
    void targetsOrderByTurnAndBlocksByHorizontalDistance() {
        if (Game.current() == null) {
            Game.create();
        }
        // The mod reads the first game it sees (DataStoreWrapper keeps it).
        Game game = (Game) DataStoreWrapper.getOwner();
        if (Client.instance == null) {
            Client.start();
        }
        // With yaw 0 the player faces +z: Ahead needs no turn, Side a quarter turn, Behind half a
        // turn. All are about 10 away, so the turn decides.
        game.player.setPosition(0.5, 5.0, 0.5);
        game.player.yaw = 0f;
        BoundingBox2 side = new BoundingBox2(new Game.Mob("Side", 10.5, 5.0, 0.5));
        BoundingBox2 ahead = new BoundingBox2(new Game.Mob("Ahead", 0.5, 5.0, 10.5));
        BoundingBox2 behind = new BoundingBox2(new Game.Mob("Behind", 1.5, 5.0, -9.5));
        List<BoundingBox2> targets = new ArrayList<>(List.of(behind, side, ahead));
        targets.sort(new QualityComparator());
        assertEquals(List.of(ahead, side, behind), targets);

        // Living targets order by the armour they wear; others by distance from the player.
        Game.Mob light = new Game.Mob("Light", 3.5, 5.0, 0.5);
        Game.Mob heavy = new Game.Mob("Heavy", 1.5, 5.0, 0.5);
        // Light wears 3 + 2 = 5 points and Heavy 8. Heavy is nearer, so the order shows that
        // armour, not distance, decides for living targets.
        light.set("armor", List.of(plate(game, 3), plate(game, 2)));
        heavy.set("armor", List.of(plate(game, 8)));
        List<BoundingBox2> armoured = new ArrayList<>(List.of(new BoundingBox2(heavy), new BoundingBox2(light)));
        armoured.sort(new ScoreComparator2());
        assertEquals(new BoundingBox2(light), armoured.get(0));
        // Potions are not living, so they order by distance: Near at 2, Far at 9.
        Game.ThrownPotion far = new Game.ThrownPotion("Far", 9.5, 5.0, 0.5);
        Game.ThrownPotion near = new Game.ThrownPotion("Near", 2.5, 5.0, 0.5);
        List<BoundingBox2> thrown = new ArrayList<>(List.of(new BoundingBox2(far), new BoundingBox2(near)));
        thrown.sort(new ScoreComparator2());
        assertEquals(new BoundingBox2(near), thrown.get(0));

        List<BoxSettings> blocks = new ArrayList<>(List.of(new BoxSettings(5, 5), new BoxSettings(-2, 0), new BoxSettings(1, 1)));
        // Sorted nearest first from the player's position; only the x values are checked.
        blocks.sort(new PositionComparator(new CipherConfiguration(game.player)));
        assertEquals(List.of(1, -2, 5), List.of(blocks.get(0).getX(), blocks.get(1).getX(), blocks.get(2).getX()));
    }

    @Test
    void lockGoesToOneHolderAndAHigherPriorityWaitsForItsRelease() {
        ContainerContext a = new ContainerContext() { };
        ContainerContext b = new ContainerContext() { };
        ContainerContext c = new ContainerContext() { };
        TargetSelector lock = new TargetSelector(true);
        // Only b has a priority set. That lets b queue behind the holder, while c is refused
        // outright.
        lock.setPriority(b, 1);
        assertTrue(lock.request(a));
        assertFalse(lock.request(c), "held by a");
        assertFalse(lock.request(b), "queued to take over");
        assertSame(b, lock.getPendingTarget());
        // A release by a target that does not hold the lock fails.
        assertFalse(lock.release(c));
        assertTrue(lock.release(a));
        // With b pending, the freed lock goes to b, not c.
        assertFalse(lock.request(c), "b is waiting");
        assertTrue(lock.request(b));
        assertSame(b, lock.getLastTarget());
        assertFalse(lock.isPending());

        // Disabled (the idle state): every request takes the target and any release frees it.
        IdleTask idle = new IdleTask();
        assertTrue(idle.request(a));
        assertTrue(idle.request(c));
        assertSame(c, idle.getLastTarget());
        assertTrue(idle.release(a));
        assertNull(idle.getLastTarget());
        assertFalse(idle.isActive());

        // The holding state is engaged from a found target until it is lost.
        TargetTask task = new TargetTask();
        task.onTargetFound(a);
        assertTrue(task.isActive());
        task.onTargetLost(a);
        assertFalse(task.isActive());
    }

    private static Game.ItemStack plate(Game game, int points) {
        Game.ItemStack stack = new Game.ItemStack(game.registry.item("apple"), 1);
        stack.set("armor", points);
        return stack;
    }
}
