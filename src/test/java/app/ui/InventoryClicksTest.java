package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.system.config.ConfigurationManager;

import java.util.ArrayDeque;
import java.util.List;
import java.util.Queue;

import org.junit.jupiter.api.Test;

import stubs.host.Game;
import stubs.host.PlayerContainer;

/** F12: slot operations become click records that the game's inventory window carries out in order. */
class InventoryClicksTest {
    @Test
    void swapMoveShiftClickAndDropsRunThroughThePlayersInventoryWindow() {
        Game game = Game.current() != null ? Game.current() : Game.create();
        Game.ItemStack apples = new Game.ItemStack(game.registry.item("apple"), 5);
        Game.ItemStack stone = new Game.ItemStack(game.registry.item("stone"), 10);
        Game.ItemStack more = new Game.ItemStack(game.registry.item("stone"), 32);
        java.util.Arrays.fill(game.player.inventory, null);
        game.player.inventory[9] = apples;
        game.player.inventory[0] = stone;
        game.player.inventory[1] = more;
        PlayerContainer window = new PlayerContainer(game.player);
        Queue<ConfigurationManager> queue = new ArrayDeque<>();

        SlotAction.swapSlots(9, 36, PlayerContainer.WINDOW_ID, queue);
        assertEquals(3, queue.size());
        SlotAction.moveSlot(37, 10, PlayerContainer.WINDOW_ID, queue);
        SlotAction.shiftClickSlot(9, PlayerContainer.WINDOW_ID, queue);
        SlotAction.dropSlot(36, PlayerContainer.WINDOW_ID, queue);
        SlotAction.clickSlot(10, 0, PlayerContainer.WINDOW_ID, queue);
        SlotAction.dropCursorStack(PlayerContainer.WINDOW_ID, queue);
        for (ConfigurationManager click : queue) {
            window.click(click.windowId, click.slot, click.button, click.mode);
        }

        // swapped apples into the hotbar, moved the 32 stone up, shift-clicked the 10 stone down,
        // threw the apples, then picked up the 32 stone and threw it from the cursor
        assertNull(window.cursor);
        assertEquals(List.of(apples, more), window.thrown);
        assertEquals(5, apples.count);
        assertEquals(32, more.count);
        assertEquals(stone, game.player.inventory[1]);
        assertNull(game.player.inventory[0]);
        assertNull(game.player.inventory[9]);
        assertNull(game.player.inventory[10]);
    }
}
