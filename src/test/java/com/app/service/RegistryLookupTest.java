package com.app.service;

import app.ui.Client;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import stubs.host.Game;

import static org.junit.jupiter.api.Assertions.*;

class RegistryLookupTest {
    @AfterEach
    void restoreVersion() {
        System.clearProperty(Game.VERSION_PROPERTY);
    }

    @Test
    void lookupsByKeyAndNameReadTheGameRegistry() {
        Game game = Game.create();
        Client.start();

        BaseService sword = BaseService.fromKey("diamond_sword");
        assertSame(game.registry.item("diamond_sword"), sword.getValue());
        assertEquals("diamond_sword", sword.getLabel());

        BaseService made = BaseService.fromName("ruby");
        assertEquals("ruby", made.getLabel());
        assertNull(BaseService.fromKey("no_such_item").getValue());
    }

    @Test
    void compatibilityIsCheckedOnlyOnTheVersionsThatNeedIt() {
        Game.create();
        Client running = Client.start();
        Client.instance = null;
        try {
            // 1.12.2 looks up without the check; 1.20.6 checks by key, 1.16.5 when labelling.
            assertNotNull(BaseService.fromKey("apple").getValue());
            System.setProperty(Game.VERSION_PROPERTY, "1.20.6");
            assertThrows(IllegalStateException.class, () -> BaseService.fromKey("apple"));
            assertEquals("apple", BaseService.fromName("apple").getLabel());
            System.setProperty(Game.VERSION_PROPERTY, "1.16.5");
            assertThrows(IllegalStateException.class, () -> BaseService.fromName("apple").getLabel());
        } finally {
            Client.instance = running;
        }
    }
}
