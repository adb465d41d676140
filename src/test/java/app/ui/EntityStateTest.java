package app.ui;

import org.junit.jupiter.api.Test;
import stubs.host.Game;

import java.util.UUID;

import static org.junit.jupiter.api.Assertions.*;

/** The player's and other entities' state read and changed through the entity wrappers. */
class EntityStateTest {
    @Test
    void positionMotionNameAndAttributesOfPlayerAndOthers() {
        Game game = Game.create();
        Object owner = AppHolder.get().engine.owner();
        TileFace player = new BoundingBox2(AppHolder.get().engine.queue(owner));
        assertSame(game.player, player.unwrap());
        assertEquals(0.5, player.getX(), 1e-9);
        assertEquals(1.62f, player.getEyeHeight(), 1e-6);

        Game.Entity zombie = game.entities.get(1);
        assertEquals("Zombie", new NameHolder(zombie).getName());
        assertEquals(4.5, new BoundingBox2(zombie).getX(), 1e-9);
        new VisibilityWrapper(zombie).setVisibility(false);
        assertFalse(zombie.visible);

        // rotation, health, held item and motion through the entity accessor
        EntityFieldAccessor zombieAccess = new EntityFieldAccessor(zombie);
        zombieAccess.setAngle(90f);
        assertEquals(90f, zombieAccess.getYaw(), 1e-6);
        assertEquals(100f, zombieAccess.rotate(10f), 1e-6);
        assertEquals(100f, zombie.yaw, 1e-6);
        zombieAccess.setHealth(7.5f);
        assertEquals(7.5f, ((Game.Living) zombie).health, 1e-6);
        assertSame(((Game.Living) zombie).held, zombieAccess.getOrigin().unwrap());
        EntityFieldAccessor playerAccess = new EntityFieldAccessor(game.player);
        game.player.motionX = 0.3;
        game.player.motionZ = 0.4;
        assertEquals(0.5f, playerAccess.getSpeed(), 1e-6);
        playerAccess.reset();
        assertEquals(0.0, game.player.motionX, 1e-9);
        assertTrue(playerAccess.intersects(new BoundingBox2(game.player)));
        assertFalse(playerAccess.intersects(new BoundingBox2(zombie)));

        // movement speed attribute: base value plus its modifiers, looked up by UUID
        RecordAccessor speed = new RecordAccessor(game.player.attributes.get("generic.movementSpeed"));
        UUID id = UUID.randomUUID();
        speed.setRecord(new EntityUuidHandle(new Game.Modifier(id, 0.05)));
        assertEquals(0.15, speed.getAmount(), 1e-9);
        assertFalse(speed.lookupByUuid(id).isEmpty());
        speed.reset();
        assertEquals(0.1, speed.getAmount(), 1e-9);
        assertTrue(speed.lookupByUuid(id).isEmpty());
    }
}
