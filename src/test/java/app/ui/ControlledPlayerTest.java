package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.security.encoding.CryptoEncoder;
import com.selvarel.config.CipherConfiguration;
import org.junit.jupiter.api.Test;

import stubs.host.Game;

class ControlledPlayerTest {
    private static Game game() {
        if (Game.current() == null) {
            Game.create();
        }
        if (Client.instance == null) {
            Client.start();
        }
        return (Game) DataStoreWrapper.getOwner();
    }

    @Test
    void physicsStepMovesThePlayerAndPushesItOutOfABlock() {
        Game game = game();
        CipherConfiguration copy = Steering.createDefaultAllocator();
        Game.Entity body = (Game.Entity) copy.unwrap();

        // In the air with a push along x: it moves by the push, air friction keeps 0.91 of it, gravity starts.
        body.setPosition(10.5, 5.0, 10.5);
        copy.setVelocityX(0.2);
        copy.setVelocityY(0.0);
        copy.setVelocityZ(0.0);
        Steering.settle(copy);
        assertEquals(10.7, body.x, 1e-6);
        assertEquals(0.182, copy.getVelocityX(), 1e-6);
        assertEquals(-0.0784, copy.getVelocityY(), 1e-6);
        // Next step it lands on the grass at y 4: it stays at y 5 and stands on the ground.
        Steering.settle(copy);
        assertEquals(5.0, body.y, 1e-9);
        assertTrue(copy.isGrounded());

        // Inside a two-high wall running along z: pushed toward the nearer clear side (west).
        for (int z = 11; z <= 13; z++) {
            game.world.setBlock(12, 5, z, game.registry.block("stone"));
            game.world.setBlock(12, 6, z, game.registry.block("stone"));
        }
        try {
            body.setPosition(12.2, 5.0, 12.5);
            copy.setVelocityX(0.0);
            copy.setVelocityZ(0.0);
            Steering.settle(copy);
            assertEquals(12.1, body.x, 1e-6);
            assertEquals(12.5, body.z, 1e-9);
        } finally {
            for (int z = 11; z <= 13; z++) {
                game.world.setBlock(12, 5, z, game.registry.block("air"));
                game.world.setBlock(12, 6, z, game.registry.block("air"));
            }
        }
    }

    @Test
    void stuckBodyOn189IsPushedTowardTheClearColumnBesideIt() {
        Game game = game();
        System.setProperty(Game.VERSION_PROPERTY, "1.8.9");
        CipherConfiguration copy = Steering.createDefaultAllocator();
        // Two-high stone along z at x 12, and one more column at (11, 13): only the west column (11, 12) is clear.
        int[][] stone = {{12, 11}, {12, 12}, {12, 13}, {11, 13}};
        for (int[] c : stone) {
            game.world.setBlock(c[0], 5, c[1], game.registry.block("stone"));
            game.world.setBlock(c[0], 6, c[1], game.registry.block("stone"));
        }
        try {
            copy.setVelocityX(0.0);
            copy.setVelocityZ(0.0);
            Steering.avoidCollision(copy, 12.2, 5.0, 12.5);
            assertEquals(-0.1, copy.getVelocityX(), 1e-6);
            assertEquals(0.0, copy.getVelocityZ(), 1e-9);
        } finally {
            System.clearProperty(Game.VERSION_PROPERTY);
            for (int[] c : stone) {
                game.world.setBlock(c[0], 5, c[1], game.registry.block("air"));
                game.world.setBlock(c[0], 6, c[1], game.registry.block("air"));
            }
        }
    }

    @Test
    void generatedRotationBecomesMovementKeysInThirdPerson() {
        Game game = game();
        AttributeHandle player = DataStoreWrapper.getPlayer();
        game.options.set("transformIndex", 1);
        try {
            BotController keys = new BotController(player, player, DataStoreWrapper.getWorld(), null);
            BotController bot = new BotController(player, player, DataStoreWrapper.getWorld(), new BehaviorState(keys));
            CipherConfiguration copy = bot.getConfiguration();
            Game.Entity body = (Game.Entity) copy.unwrap();
            body.setPosition(20.5, 5.0, 20.5);
            body.yaw = 0f;
            CryptoEncoder rotation = new CryptoEncoder();
            rotation.setYaw(90f);
            bot.setRandomGenerator(rotation);
            bot.setFlags(true, false, false, false);

            // Shown yaw 90 (facing -x) while the mouse, and so the walk, points at yaw 0 (+z):
            // walking toward +z while facing -x is the left key.
            bot.update();
            assertTrue(body.z > 20.5);
            assertEquals(20.5, body.x, 1e-9);
            // The shown yaw is handed back once the tick ran.
            assertEquals(0f, body.yaw, 1e-6);

            // Below level 35 no filter is passed: the ray starts inside the player the copy is bound to
            // and goes on to the zombie 3 blocks east.
            Game.Entity zombie = game.entities.stream().filter(e -> e instanceof Game.Mob).findFirst().orElseThrow();
            Game.Entity eyes = (Game.Entity) keys.getConfiguration().unwrap();
            game.player.setPosition(zombie.x - 3, zombie.y, zombie.z);
            eyes.setPosition(zombie.x - 3, zombie.y, zombie.z);
            eyes.yaw = -90f;
            eyes.pitch = 0f;
            assertEquals(zombie.id, keys.getMouseOver(6.0, 1f, false).entity.getId());
        } finally {
            game.options.set("transformIndex", 0);
        }
    }
}
