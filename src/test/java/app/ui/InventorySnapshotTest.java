package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.util.array.CacheSlot;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import stubs.host.Game;
import stubs.host.GameHost;

class InventorySnapshotTest {
    @Test
    void inventoryAndArmourChangesAreDiffedPersistedAndRestored() {
        if (Game.current() == null) {
            Game.create();
        }
        if (Client.instance == null) {
            Client.start();
        }
        Game game = (Game) DataStoreWrapper.getOwner();
        Game.Player player = game.player;
        java.util.Arrays.fill(player.inventory, null);
        player.inventory[0] = new Game.ItemStack(game.registry.item("apple"), 5);
        player.inventory[7] = new Game.ItemStack(game.registry.item("bow"), 1);
        player.selectedSlot = 0;
        player.held = player.inventory[0];
        player.set("armor", List.of(new Game.ItemStack(game.registry.item("iron_sword"), 1)));
        SocialSettings settings = ClientContext.INSTANCE.getSettings();
        settings.getShareInventory().setCurrent(true);
        try {
            ProfileManager profile = new ProfileManager();
            Map<Integer, CacheSlot> changes = profile.applyConfiguration(DataStoreWrapper.getPlayer(), true);
            assertEquals(java.util.Set.of(0, 7, 36), changes.keySet());
            assertTrue(profile.isLoaded());
            // Nothing changed: nothing to send.
            assertTrue(profile.applyConfiguration(DataStoreWrapper.getPlayer(), true).isEmpty());

            // One stack grows, one goes: only those two indices, the gone one as null.
            player.inventory[0].count = 6;
            player.inventory[7] = null;
            changes = profile.applyConfiguration(DataStoreWrapper.getPlayer(), true);
            assertEquals(java.util.Set.of(0, 7), changes.keySet());
            assertNull(changes.get(7));

            ProfileStorage storage = CacheManager.getInstance().getStorage();
            profile.persist();
            assertEquals(java.util.Set.of(0, 36), storage.getSlots().keySet());
            assertEquals(6, storage.getSlots().get(0).getCount());
            assertEquals("iron_sword", storage.getSlots().get(36).getItem());

            // Restoring puts changed slots and empties the null ones.
            Map<Integer, CacheSlot> restore = new HashMap<>();
            restore.put(36, null);
            restore.put(3, new CacheSlot("bow", 2));
            profile.restoreSlots(restore);
            assertEquals(java.util.Set.of(0, 3), storage.getSlots().keySet());

            // Sharing off: every entry but the selected one is cleared.
            player.inventory[4] = new Game.ItemStack(game.registry.item("apple"), 1);
            profile.applyConfiguration(DataStoreWrapper.getPlayer(), true);
            settings.getShareInventory().setCurrent(false);
            changes = profile.applyConfiguration(DataStoreWrapper.getPlayer(), true);
            assertEquals(java.util.Set.of(4), changes.keySet());
            assertNull(profile.getEntries()[4]);
            assertEquals(new CacheSlot("apple", 6), profile.getEntries()[0]);
        } finally {
            settings.getShareInventory().setCurrent(false);
        }
    }

    @Test
    void whileSignedInEachTickKeepsTheSharedSlots() throws Exception {
        try (SocialClients social = new SocialClients()) {
            Game game = Game.current() != null ? Game.current() : Game.create();
            boolean startedBefore = Client.instance != null;
            CacheManager network = Client.start().getNetworkClient();
            if (startedBefore) {
                network.connect();
            }
            assertTrue(SocialClients.eventually(() -> network.isConnected() && network.getProfile() != null));
            java.util.Arrays.fill(game.player.inventory, null);
            game.player.inventory[0] = game.player.held = new Game.ItemStack(game.registry.item("apple"), 5);
            game.player.inventory[3] = new Game.ItemStack(game.registry.item("stone"), 32);
            game.player.selectedSlot = 0;
            game.player.set("armor", List.of());
            SocialSettings settings = ClientContext.INSTANCE.getSettings();
            settings.getShareInventory().setCurrent(true);
            try {
                new GameHost(game).tick();
                assertEquals(32, network.getStorage().getSlots().get(3).getCount());
                // Inventory sharing off: only the held stack stays shared.
                settings.getShareInventory().setCurrent(false);
                new GameHost(game).tick();
                assertEquals(java.util.Set.of(0), network.getStorage().getSlots().keySet());
            } finally {
                settings.getShareInventory().setCurrent(false);
            }
        }
    }
}
