package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.app.service.DataResolver;

import org.junit.jupiter.api.Test;

import stubs.host.Game;

class ModuleManagerTest {
    @Test
    void startCreatesModulesRunsTheirHooksAndRegistersListeners() {
        // The mod keeps the first game it sees, so tests create one only when none exists and then
        // share it.
        if (Game.current() == null) {
            Game.create();
        }
        if (Client.instance == null) {
            Client.start();
        }
        ModuleManager modules = Client.instance.getModules();
        // Repeated calls return the same manager, so state set through one is seen through the
        // other.
        assertSame(modules, Client.instance.getModules());
        assertSame(AimAssist.INSTANCE, modules.getModule(AimAssist.class));
        assertTrue(modules.isEnabled(CipherCache.INSTANCE));
        assertFalse(modules.isEnabled(modules.getModule(MovementModule.class)));

        // DataResolver's start hook bound its handlers into the host's class table.
        Game.Obj classes = (Game.Obj) AppHolder.get().registry.classes;
        // The handlers are looked up by the prefix they were bound under.
        assertEquals(BlockHandler.class, classes.get("block:", null));
        assertEquals(ItemHandler.class, classes.get("item:", null));
        assertTrue(modules.getModule(DataResolver.class) instanceof ClassBinder);
    }
}
