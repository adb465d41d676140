package app.ui;

/**
 * A host block state.
 */
public class Block extends ObjectWrapper {
    public Block(Object handle) {
        super(handle);
    }

    /** The block's numeric id. */
    public static int getId(Block block) {
        // Static, so it takes the block to read; the id comes from the host's world state.
        return AppHolder.get().worldState.blockId(block.handle);
    }

    public Object getState() {
        return handle;
    }

    /** The meta value of the block at the position. */
    public int getMetadata(int x, int y, int z) {
        return AppHolder.get().worldState.meta(handle);
    }

    /** How slippery the block is: the share of speed kept per tick on it (0.6 for most blocks). */
    public float getSlipperiness() {
        return AppHolder.get().levels.slipperiness(handle);
    }

    /** Air: nothing is there. */
    public boolean isEmpty() {
        return AppHolder.get().worldState.isAir(handle);
    }

    /** The block fills its cell and stops movement (the state, where given, is the one the check is made for). */
    public boolean isSolid(LevelDataWrapper state) {
        // A null state checks this block's own handle.
        return AppHolder.get().worldState.solid(state == null ? handle : state.unwrap());
    }
}
