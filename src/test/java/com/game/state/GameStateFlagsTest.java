package com.game.state;

import app.ui.Client;
import app.ui.DataStoreWrapper;
import app.ui.FlagSource;
import stubs.host.Game;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class GameStateFlagsTest {
    static final class Source implements FlagSource {
        boolean locked, enabled, visible;

        @Override
        public boolean isLocked() {
            return locked;
        }

        @Override
        public boolean isEnabled() {
            return enabled;
        }

        @Override
        public boolean isVisible() {
            return visible;
        }
    }

    @Test
    void flagsAreReadOnceFromTheSourceInOrder() {
        Source source = new Source();
        source.locked = true;
        source.visible = true;
        GameStateFlags flags = GameStateFlags.fromSource(source);
        assertTrue(flags.isLocked());
        assertFalse(flags.isEnabled());
        assertTrue(flags.isVisible());

        source.enabled = true;
        assertFalse(flags.isEnabled(), "later changes of the source do not reach the flags");
        flags.setEnabled(true);
        assertTrue(flags.isEnabled());

        assertNull(GameStateFlags.fromSource(null));
    }

    @Test
    void controllerTurnsWithTheSnapshotAndHoldsPitchWhenSet() {
        if (Game.current() == null) {
            Game.create();
        }
        Game game = (Game) DataStoreWrapper.getOwner();
        if (Client.instance == null) {
            Client.start();
        }
        game.player.yaw = 90f;
        game.player.pitch = 30f;
        GameStateController controller = new GameStateController();
        controller.update();
        assertEquals(270f, controller.yaw, 1e-4);
        assertEquals(-30f, controller.pitch, 1e-4);
        controller.setInvertRotation(true);
        controller.update();
        assertEquals(0f, controller.pitch, 1e-4);
    }
}
