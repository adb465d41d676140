package app.ui;

import com.util.reflection.HostRecords;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import stubs.host.Game;

import static org.junit.jupiter.api.Assertions.*;

class EntityFieldAccessorTest {
    @AfterEach
    void restoreVersion() {
        System.clearProperty(Game.VERSION_PROPERTY);
    }

    private static EntityFieldAccessor zombie(Game game) {
        return new EntityFieldAccessor(game.entities.get(1));
    }

    @Test
    void fieldsFollowTheRunningVersion() {
        Game game = Game.create();
        Game.Entity handle = game.entities.get(1);
        EntityFieldAccessor zombie = zombie(game);
        handle.set("gravity", 0.05f);
        handle.set("label", 0.25f);

        // Plain forward, read and write.
        zombie.setWidth(1.2f);
        assertEquals(1.2f, zombie.getWidth());
        assertEquals(1.8f, zombie.getHeight());

        // Version-gated read with a fixed default, and a version range.
        System.setProperty(Game.VERSION_PROPERTY, "1.12.2");
        assertEquals(0.08, zombie.getGravity(), 1e-9);
        assertEquals(1.0f, zombie.getLabel());
        assertNull(zombie.getStack());
        System.setProperty(Game.VERSION_PROPERTY, "1.21.4");
        assertEquals(0.05, zombie.getGravity(), 1e-6);
        assertEquals(0.25f, zombie.getLabel());
        assertSame(handle instanceof Game.Living ? ((Game.Living) handle).held : null, zombie.getStack().unwrap());
        System.setProperty(Game.VERSION_PROPERTY, "1.21.11");
        assertEquals(1.0f, zombie.getLabel());
        assertEquals(1.2f, zombie.getWidth());
    }

    @Test
    void groundAndCarriedPathAreReadFromTheGame() {
        Game game = Game.create();
        // The zombie stands on the grass: after a tick it is on the ground (read from 1.21.4).
        System.setProperty(Game.VERSION_PROPERTY, "1.21.4");
        game.tick();
        assertTrue(zombie(game).isOnGround());
        // From 1.20.6 the finder itself is passed: the player carries the stone its path holds.
        Game.Obj finder = new Game.Obj();
        finder.set("path", game.player.inventory[1]);
        assertTrue(new EntityFieldAccessor(game.player).containsItem(new PathFinder(finder)));
    }

    @Test
    void writesTakeThePathOfTheirApiLevel() {
        Game game = Game.create();
        Game.Entity handle = game.entities.get(1);
        EntityFieldAccessor zombie = zombie(game);

        // Event-source path from API 50, direct path below: the same field either way.
        System.setProperty(Game.VERSION_PROPERTY, "1.21.4");
        zombie.setOpacity(0.5f);
        assertEquals(0.5f, handle.get("opacity", null));
        handle.set("density", 2f);
        assertEquals(2f, zombie.getDensity());
        System.setProperty(Game.VERSION_PROPERTY, "1.16.5");
        zombie.setOpacity(0.75f);
        assertEquals(0.75f, handle.get("opacity", null));

        // The texture id resolves to the registry entry on every path but the oldest one.
        for (String version : new String[]{"1.21.4", "1.16.5", "1.12.2"}) {
            System.setProperty(Game.VERSION_PROPERTY, version);
            handle.set("texture", null);
            zombie.setTexture(3);
            assertSame(HostRecords.byId(3), handle.get("texture", null), version);
        }
        System.setProperty(Game.VERSION_PROPERTY, "1.8.9");
        zombie.setTexture(3);
        assertEquals(3, handle.get("texture", null));
    }
}
