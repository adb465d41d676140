package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.system.config.ConfigurationManager;

import java.util.ArrayDeque;
import java.util.List;
import java.util.Queue;

import org.junit.jupiter.api.Test;

/** Slot operations become the click records (window, slot, button, mode) the game's inventory window runs, in order. */
class InventoryClicksTest {
    @Test
    void swapMoveShiftClickAndDropsBecomeClickRecordsInOrder() {
        Queue<ConfigurationManager> queue = new ArrayDeque<>();
        SlotAction.swapSlots(9, 36, 5, queue);
        SlotAction.moveSlot(37, 10, 5, queue);
        SlotAction.shiftClickSlot(9, 5, queue);
        SlotAction.dropSlot(36, 5, queue);
        SlotAction.clickSlot(10, 0, 5, queue);
        SlotAction.dropCursorStack(5, queue);
        // a swap picks up, places and puts back; a move picks up and places; a drop throws the
        // whole stack (button 1, mode 4); the cursor stack is thrown outside the window (-999)
        assertEquals(List.of("5 9 0 0", "5 36 0 0", "5 9 0 0", "5 37 0 0", "5 10 0 0", "5 9 0 1", "5 36 1 4", "5 10 0 0", "5 -999 0 0"),
                queue.stream().map(c -> c.windowId + " " + c.slot + " " + c.button + " " + c.mode).toList());
    }
}
