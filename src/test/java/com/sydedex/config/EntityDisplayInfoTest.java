package com.sydedex.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.ui.AttributeHandle;
import app.ui.Client;
import app.ui.DataStoreWrapper;
import app.ui.EntityFieldAccessor;

import org.junit.jupiter.api.Test;

import stubs.host.Game;

class EntityDisplayInfoTest {
    @Test
    void valuesAreReadOnceAndReadAgainAfterAResetToAnotherSource() {
        if (Game.current() == null) {
            Game.create();
        }
        if (Client.instance == null) {
            Client.start();
        }
        Game game = (Game) DataStoreWrapper.getOwner();
        Game.Mob zombie = new Game.Mob("Zombie", game.player.x + 2.0, game.player.y, game.player.z);
        zombie.health = 10f;
        game.entities.add(zombie);
        try {
            AttributeHandle player = DataStoreWrapper.getPlayer();
            SystemConfigManager info = new SystemConfigManager(0, new EntityFieldAccessor(zombie), player);
            assertEquals("Zombie", info.getCachedKey());
            assertEquals(0.5f, info.getRatioValue(), 1e-6);
            assertEquals(2.0, info.getZValue(), 1e-6);
            assertTrue(info.getHandshakeFlag(), "within reach");
            assertFalse(info.getEntryFlag(), "not a player");
            assertFalse(info.getPrimaryFlag());
            assertTrue(info.getCryptoKey().startsWith("Zombie "), info.getCryptoKey());

            // Cached: a change on the entity is not seen until a reset.
            zombie.health = 5f;
            zombie.x += 10.0;
            assertEquals(0.5f, info.getRatioValue(), 1e-6);
            assertEquals(2.0, info.getZValue(), 1e-6);
            assertTrue(info.getHandshakeFlag());

            info.reset(new EntityFieldAccessor(zombie), player);
            assertEquals(0.25f, info.getRatioValue(), 1e-6);
            assertEquals(12.0, info.getZValue(), 1e-6);
            assertFalse(info.getHandshakeFlag(), "out of reach now");

            // Another source: the player itself.
            info.reset(new EntityFieldAccessor(game.player), player);
            assertEquals(game.player.name, info.getCachedKey());
            assertTrue(info.getPrimaryFlag());
            assertTrue(info.getEntryFlag());
        } finally {
            game.entities.remove(zombie);
        }
    }
}
