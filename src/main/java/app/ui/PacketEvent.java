package app.ui;

import com.app.util.StringResourceManager;
import com.game.client.GameClientInterface;

/**
 * A packet the game received; a listener that cancels it keeps it from the game.
 */
public class PacketEvent extends GameClientInterface {
    private static final StringResourceManager listeners = new StringResourceManager();
    private final PacketPayload packet;

    public PacketEvent(Object packet) {
        this.packet = new PacketPayload(packet);
    }

    public PacketPayload getPacket() {
        return packet;
    }

    public static StringResourceManager getEventListeners() {
        return listeners;
    }

    @Override
    public StringResourceManager getListeners() {
        return listeners;
    }
}
