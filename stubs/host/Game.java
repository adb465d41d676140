package stubs.host;

/**
 * Stand-in for the host game (not part of the mod): a small model of its world, player, entities,
 * options, timer, window and chat that the mod's bridge calls read and change.
 */
public class Game {
    /** Builds the small game the stand-in host runs: a world with some blocks, the player and two other entities. */
    public static Game create() {
        return new Game();
    }

    /** One game tick: moves the world. */
    public void tick() {
    }
}
