package app.ui;

/**
 * Wraps one host-game network packet.
 */
public class PacketPayload extends ObjectWrapper {
    public PacketPayload(Object handle) {
        super(handle);
    }

    /** Whether the packet is of the host packet class a ClassRegistry entry names. */
    public boolean isOfType(Class<?> type) {
        return isInstanceOf(type);
    }

    /** The packet's raw payload bytes. */
    public Object getData() {
        return PacketMarker.instance().packetAccess.data(handle);
    }
}
