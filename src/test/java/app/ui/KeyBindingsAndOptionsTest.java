package app.ui;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;
import stubs.host.Game;
import stubs.host.GameHost;

import static org.junit.jupiter.api.Assertions.*;

/** Key bindings pressed, released and synced, and game options read and set. */
class KeyBindingsAndOptionsTest {
    @AfterEach
    void resetVersion() {
        // Game.create reads the version from this property. Clearing it keeps one test's version
        // out of the next.
        System.clearProperty(Game.VERSION_PROPERTY);
    }

    /**
     * Built anew on each call rather than kept, because each loop pass creates a new game.
     */
    private static FlagWrapper options() {
        Object owner = AppHolder.get().engine.owner();
        return new FlagWrapper(AppHolder.get().engine.record(owner));
    }

    @Test
    void keyBindingPressReleaseAndSyncOnBothAddressingPaths() {
        // The same checks run under both version strings, and each must give the same results.
        for (String version : new String[]{"1.12.2", "1.16.5"}) {
            System.setProperty(Game.VERSION_PROPERTY, version);
            Game game = Game.create();
            SettingWrapper forward = options().getTargetSetting();
            Game.KeyBinding binding = game.options.key("target");

            forward.setValue(true);
            assertTrue(binding.pressed, version);
            assertTrue(forward.isChecked(), version);
            assertEquals(0, forward.getSize(), "the click of the press is taken off again: " + version);
            assertEquals(binding.key.code, forward.getIndex(), version);

            // A nonzero index is set first so that the release's reset to 0 can be seen.
            forward.setSelectedIndex(4);
            forward.setValue(false);
            assertFalse(forward.isChecked(), version);
            assertEquals(0, binding.selectedIndex, "a release resets the selected index: " + version);

            // refresh follows the state IdPool wants for this binding
            IdPool.register(options().getTargetSetting(), true);
            forward.refresh();
            assertTrue(binding.pressed, version);

            // the key sync presses registered bindings and releases unregistered locked ones
            SettingWrapper attack = options().getPrimarySetting();
            Game.KeyBinding attackBinding = game.options.key("primary");
            // Pressed by hand while the binding is neither registered nor locked, to show that the
            // sync leaves such a binding alone.
            attackBinding.pressed = true;
            com.game.security.StringEncoder.process(attack);
            assertTrue(attackBinding.pressed, "unregistered and unlocked: left as it is");
            // Locked but unregistered: the sync releases it. Registered: the sync presses it
            // again.
            attackBinding.locked = true;
            com.game.security.StringEncoder.process(attack);
            assertFalse(attackBinding.pressed, version);
            IdPool.register(attack, true);
            com.game.security.StringEncoder.process(attack);
            assertTrue(attackBinding.pressed, version);

            // resetAll is checked on a locked binding, and it releases it.
            binding.locked = true;
            assertTrue(forward.isLocked());
            SettingWrapper.resetAll();
            assertFalse(binding.pressed);
        }
    }

    @Test
    void aKeyPressedInTheWindowPressesItsBinding() {
        Game game = Game.create();
        SettingWrapper forward = options().getTargetSetting();
        GameHost host = new GameHost(game);
        host.key(GLFW.GLFW_KEY_W, true);
        assertTrue(forward.isChecked());
        // A press through the window counts a click, while setValue(true) above left the count at
        // 0.
        assertEquals(1, forward.getSize(), "the press counts a click");
        host.key(GLFW.GLFW_KEY_W, false);
        assertFalse(forward.isChecked());

        // with the click GUI open the key is the GUI's
        if (Client.instance == null) {
            // The click GUI can only be shown once a client is running.
            Client.start();
        }
        com.ui.rendering.UIComponentRenderer.setVisible(MainScreen.class, true);
        host.key(GLFW.GLFW_KEY_W, true);
        // Hidden again before the assertion so later tests never start with the GUI open. The
        // assertion still sees that the press was not taken.
        com.ui.rendering.UIComponentRenderer.setVisible(MainScreen.class, false);
        assertFalse(forward.isChecked());
    }

    @Test
    void optionValuesReadAndSetBelowAndFromLevel50() {
        for (String version : new String[]{"1.12.2", "1.20.6"}) {
            System.setProperty(Game.VERSION_PROPERTY, version);
            Game game = Game.create();
            FlagWrapper flags = options();

            flags.setRatio(90f);
            assertEquals(90f, flags.getRatio(), 1e-6, version);
            assertEquals(90.0, ((Number) game.options.get("ratio")).doubleValue(), 1e-6, version);

            // setIndex changes the index option only; the view distance (count) stays
            flags.setIndex(3);
            assertEquals(3, flags.getIndex(), version);
            // 8 is the count the new game starts with, and setIndex must leave it unchanged.
            assertEquals(8, flags.getCount(), version);

            flags.setEnabledFlag(false);
            assertFalse(flags.isPaused(), version);
            flags.setEnabledFlag(true);
            // isPaused follows setEnabledFlag directly: false gives false and true gives true.
            assertTrue(flags.isPaused(), version);

            flags.setSpeed(0.25f);
            // setSpeed is read back through getBias.
            assertEquals(0.25f, flags.getBias(), 1e-6, version);
        }
    }

    @Test
    void perspectiveIndexRoundTripsFromLevel35() {
        System.setProperty(Game.VERSION_PROPERTY, "1.16.5");
        Game.create();
        FlagWrapper flags = options();
        assertEquals(3, flags.getMaxIndex());
        flags.setTransformIndex(2);
        assertEquals(2, flags.findIndexOf());
        // The maximum index is 3, but 3 itself throws, so the valid indices run 0..2.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> flags.setTransformIndex(3));
    }
}
