package stubs.host;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host game (not part of the mod): the player's inventory window (window 0), whose
 * slots 9-35 are the main inventory and 36-44 the hotbar (over {@link Game.Player#inventory}).
 */
public class PlayerContainer {
    private final Game.Player player;

    public PlayerContainer(Game.Player player) {
        this.player = player;
    }

    /** The stack in a window slot, or null where empty or not held by this stand-in. */
    public Game.ItemStack getSlot(int slot) {
        if (slot >= 9 && slot <= 35) return player.inventory[slot];
        if (slot >= 36 && slot <= 44) return player.inventory[slot - 36];
        return null;
    }

    /** The window's stacks by slot number, 0 to 44. */
    public List<Object> slots() {
        List<Object> slots = new ArrayList<>();
        for (int slot = 0; slot <= 44; slot++) slots.add(getSlot(slot));
        return slots;
    }
}
