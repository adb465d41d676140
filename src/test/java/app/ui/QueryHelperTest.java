package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.app.structure.RecursiveTraversalNode;

import org.junit.jupiter.api.Test;

import stubs.host.Game;

class QueryHelperTest {
    @Test
    void inventoryKeyTapAndSwingFollowTheOpenScreen() {
        if (Game.current() == null) {
            Game.create();
        }
        // The mod reads the first game it sees (DataStoreWrapper keeps it).
        Game game = (Game) DataStoreWrapper.getOwner();
        if (Client.instance == null) {
            Client.start();
        }
        Game.KeyBinding inventory = game.options.key("source");
        // The game is shared between tests, so the counters are cleared before counting.
        inventory.clicks = 0;
        inventory.pressed = false;

        // No inventory open: the inventory key is pressed once and released.
        game.screen = null;
        // Returns true only when it sent the key press.
        assertTrue(QueryHelper.activate());
        assertEquals(1, inventory.clicks);
        assertFalse(inventory.pressed);

        // The inventory is open already: nothing is sent.
        game.screen = new Game.InventoryScreen();
        assertFalse(QueryHelper.activate());
        assertEquals(1, inventory.clicks);

        // The swing is triggered unless the chat is open.
        game.player.values.remove("swing");
        assertTrue(QueryHelper.tryEnable());
        assertEquals(1.0F, (Float) game.player.get("swing", 0F));
        game.player.values.remove("swing");
        game.screen = new Game.ChatScreen();
        assertFalse(QueryHelper.tryEnable());
        assertFalse(game.player.values.containsKey("swing"));
        game.screen = null;

        // Hotbar queries go by the window's slot numbers (36-44): a potion in hotbar slot 2 is
        // slot 38, and stone in the main inventory (slot 20) is no hotbar block.
        Game.ItemStack[] saved = game.player.inventory.clone();
        java.util.Arrays.fill(game.player.inventory, null);
        game.player.inventory[2] = new Game.ItemStack(game.registry.item("splash_potion"), 1);
        game.player.inventory[20] = new Game.ItemStack(game.registry.item("stone"), 40);
        try {
            // Window slot = 36 + hotbar index: 36 + 2 = 38.
            assertEquals(38, QueryHelper.findByClass(Game.PotionItem.class, RecursiveTraversalNode.NODE_B).getSlot());
            // Slot 20 lies outside hotbar slots 0-8, so the stone is not found.
            assertNull(QueryHelper.findByClass(Game.BlockItem.class, RecursiveTraversalNode.NODE_B));
        } finally {
            System.arraycopy(saved, 0, game.player.inventory, 0, saved.length);
        }
    }
}
