package stubs.host;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host game (not part of the mod): the player's inventory window (window 0) as the
 * game's container handles clicks on it: slots 9-35 are the main inventory, 36-44 the hotbar (over
 * {@link Game.Player#inventory}), the stack held on the mouse cursor, and the stacks thrown out.
 * A click is (window, slot, mouse button, mode): mode 0 picks up / places / swaps (slot -999 throws
 * the cursor stack), 1 shift-clicks a stack to the other part of the inventory, 4 throws from a slot
 * (button 1 the whole stack, else one item).
 */
public class PlayerContainer {
    public static final int WINDOW_ID = 0;
    private static final int MAX_STACK = 64;

    private final Game.Player player;
    public Game.ItemStack cursor;
    public final List<Game.ItemStack> thrown = new ArrayList<>();

    public PlayerContainer(Game.Player player) {
        this.player = player;
    }

    /** The inventory index behind a window slot, or -1 for a slot this stand-in does not hold. */
    private static int index(int slot) {
        if (slot >= 9 && slot <= 35) return slot;
        if (slot >= 36 && slot <= 44) return slot - 36;
        return -1;
    }

    public Game.ItemStack getSlot(int slot) {
        int i = index(slot);
        return i < 0 ? null : player.inventory[i];
    }

    /** The window's stacks by slot number, 0 to 44 (null where empty or not held by this stand-in). */
    public List<Object> slots() {
        List<Object> slots = new ArrayList<>();
        for (int slot = 0; slot <= 44; slot++) slots.add(getSlot(slot));
        return slots;
    }

    public void setSlot(int slot, Game.ItemStack stack) {
        player.inventory[index(slot)] = stack;
    }

    public void click(int windowId, int slot, int button, int mode) {
        if (windowId != WINDOW_ID) {
            return;
        }
        if (mode == 0 && slot == -999) {
            if (cursor != null) {
                thrown.add(button == 0 ? cursor : split(cursor, 1));
                if (button == 0 || cursor.count == 0) cursor = null;
            }
        } else if (mode == 0 && index(slot) >= 0) {
            Game.ItemStack inSlot = getSlot(slot);
            if (cursor != null && inSlot != null && cursor.item == inSlot.item) {
                int moved = Math.min(cursor.count, MAX_STACK - inSlot.count);
                inSlot.count += moved;
                cursor.count -= moved;
                if (cursor.count == 0) cursor = null;
            } else {
                setSlot(slot, cursor);
                cursor = inSlot;
            }
        } else if (mode == 1 && getSlot(slot) != null) {
            Game.ItemStack stack = getSlot(slot);
            int from = slot >= 36 ? 9 : 36;
            int to = slot >= 36 ? 35 : 44;
            for (int s = from; s <= to && stack.count > 0; s++) {
                Game.ItemStack other = getSlot(s);
                if (other != null && other.item == stack.item) {
                    int moved = Math.min(stack.count, MAX_STACK - other.count);
                    other.count += moved;
                    stack.count -= moved;
                }
            }
            for (int s = from; s <= to && stack.count > 0; s++) {
                if (getSlot(s) == null) {
                    setSlot(s, stack);
                    setSlot(slot, null);
                    return;
                }
            }
            if (stack.count == 0) setSlot(slot, null);
        } else if (mode == 4 && cursor == null && getSlot(slot) != null) {
            Game.ItemStack stack = getSlot(slot);
            thrown.add(button == 1 ? stack : split(stack, 1));
            if (button == 1 || stack.count == 0) setSlot(slot, null);
        }
    }

    private static Game.ItemStack split(Game.ItemStack stack, int count) {
        stack.count -= count;
        return new Game.ItemStack(stack.item, count);
    }
}
