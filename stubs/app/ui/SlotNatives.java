package app.ui;

import stubs.host.Game;

/**
 * Stand-in for the host game (not part of the mod): the player's inventory slots (index and the
 * stack in it) and the slot a stack sits in, over the game the mod is bound to.
 */
public final class SlotNatives {
    /** One inventory slot of the player. */
    public static final class Slot {
        final Game game;
        final int index;

        Slot(Game game, int index) {
            this.game = game;
            this.index = index;
        }
    }

    private SlotNatives() {
    }

    /** The player's slot of the given index, or null past the inventory. */
    public static Object slot(Object owner, int index) {
        Game game = (Game) owner;
        return index >= 0 && index < game.player.inventory.length ? new Slot(game, index) : null;
    }

    /** The stack in the slot, or null when it is empty. */
    public static Object stack(Object slot) {
        Slot s = (Slot) slot;
        return s.game.player.inventory[s.index];
    }

    public static int index(Object slot) {
        return ((Slot) slot).index;
    }

    /** The player's slot holding the stack, or null. */
    public static Object slotOf(Object owner, Object stack) {
        Game game = (Game) owner;
        for (int i = 0; i < game.player.inventory.length; i++) {
            if (game.player.inventory[i] == stack) {
                return new Slot(game, i);
            }
        }
        return null;
    }
}
