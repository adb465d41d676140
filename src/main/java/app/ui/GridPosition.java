package app.ui;

/**
 * A host block position (integer x, y, z).
 */
public class GridPosition extends ObjectWrapper {
    public GridPosition(Object handle) {
        super(handle);
    }

    /** As a potion effect of a stack: the effect's id. */
    public int getType() {
        return AppHolder.get().itemState.effectId(handle);
    }

    /** As a potion effect of a stack: its amplifier. */
    public int getLevel() {
        return AppHolder.get().itemState.amplifier(handle);
    }

    /** As a potion effect of a stack: its duration in ticks. */
    public int getDuration() {
        return com.util.reflection.HostRecords.intValue(handle, "duration");
    }

    public static GridPosition of(int x, int y, int z) {
        return new GridPosition(VectorNatives.create(AppHolder.get().vector, x, y, z));
    }
}
