package app.ui;

/**
 * The player's movement input, as the place a rebuilt (immutable) input record is handed back to.
 */
public class FlagsRegistry extends ObjectWrapper {
    public FlagsRegistry(Object player) {
        super(player);
    }

    /** The player takes these flags as its movement input. */
    public void update(FlagsHolder flags) {
        PacketMarker.instance().flagsAccess.install(handle, flags.unwrap());
    }
}
