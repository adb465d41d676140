package app.ui;

import com.system.config.ConfigurationManager;

import java.util.Queue;

/**
 * Turns one slot operation into the ordered click records that the action queue consumes.
 */
public class SlotAction {
    private static String[] strings;
    private final SlotActionType type;
    private final int fromSlot;
    private final int toSlot;

    static {
        // This block replaces the array only if one is already set.
        if (getStrings() != null) {
            setStrings(new String[2]);
        }
    }

    public SlotAction(SlotActionType type, int fromSlot, int toSlot) {
        this.type = type;
        this.fromSlot = fromSlot;
        this.toSlot = toSlot;
    }

    public static void clickSlot(int fromSlot, int toSlot, int windowId, Queue<ConfigurationManager> actionQueue) {
        new SlotAction(SlotActionType.CLICK, fromSlot, toSlot).emit(windowId, actionQueue);
    }

    public static void swapSlots(int fromSlot, int toSlot, int windowId, Queue<ConfigurationManager> actionQueue) {
        new SlotAction(SlotActionType.SWAP, fromSlot, toSlot).emit(windowId, actionQueue);
    }

    public static void moveSlot(int fromSlot, int toSlot, int windowId, Queue<ConfigurationManager> actionQueue) {
        new SlotAction(SlotActionType.MOVE, fromSlot, toSlot).emit(windowId, actionQueue);
    }

    public static String[] getStrings() {
        return strings;
    }

    public static void dropCursorStack(int windowId, Queue<ConfigurationManager> actionQueue) {
        new SlotAction(SlotActionType.DROP_MOUSE_STACK, 0, 0).emit(windowId, actionQueue);
    }

    /**
     * Records go into the queue in the order the clicks must run. Unused slot arguments are passed
     * as 0.
     */
    public void emit(int windowId, Queue<ConfigurationManager> actionQueue) {
        if (type == SlotActionType.MOVE) {
            actionQueue.add(new ConfigurationManager(windowId, fromSlot, 0, 0));
            // MOVE picks up fromSlot and then places the stack into toSlot.
            actionQueue.add(new ConfigurationManager(windowId, toSlot, 0, 0));
        } else if (type == SlotActionType.SHIFTCLICK) {
            actionQueue.add(new ConfigurationManager(windowId, fromSlot, 0, 1));
        } else if (type == SlotActionType.SWAP) {
            // SWAP picks up from, places into to (lifting what was there), then puts that back in
            // from. Reordering these leaves the cursor holding a stack.
            actionQueue.add(new ConfigurationManager(windowId, fromSlot, 0, 0));
            actionQueue.add(new ConfigurationManager(windowId, toSlot, 0, 0));
            actionQueue.add(new ConfigurationManager(windowId, fromSlot, 0, 0));
        } else if (type == SlotActionType.CLICK) {
            actionQueue.add(new ConfigurationManager(windowId, fromSlot, 0, 0));
        } else if (type == SlotActionType.DROP_SLOT) {
            actionQueue.add(new ConfigurationManager(windowId, fromSlot, 1, 4));
        } else if (type == SlotActionType.DROP_MOUSE_STACK) {
            // This uses the slot value -999 with no source slot.
            actionQueue.add(new ConfigurationManager(windowId, -999, 0, 0));
        }

    }

    public static void setStrings(String[] strings) {
        SlotAction.strings = strings;
    }

    public static void shiftClickSlot(int fromSlot, int windowId, Queue<ConfigurationManager> actionQueue) {
        new SlotAction(SlotActionType.SHIFTCLICK, fromSlot, 0).emit(windowId, actionQueue);
    }

    public static void dropSlot(int fromSlot, int windowId, Queue<ConfigurationManager> actionQueue) {
        new SlotAction(SlotActionType.DROP_SLOT, fromSlot, 0).emit(windowId, actionQueue);
    }
}
