package com.game.state;

import app.ui.FlagSource;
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
}
