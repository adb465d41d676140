package app.ui;

import com.core.interfaces.DataTransformInterface;

/**
 * A data object that is sent through network and describes the
 * visibility state of a sender.
 */
public class VisibilityPacket implements DataTransformInterface {
    private long timestamp;
    private boolean visible;

    public VisibilityPacket(final Friend sender, final boolean visibility) {
        this.timestamp = sender.getTimestamp();
        this.visible = visibility;
    }

    /**
     * Fields stay 0 and false until readFrom fills them.
     */
    public VisibilityPacket() {
    }

    /**
     * Returns the timestamp taken from the sender.
     */
    public long getTimestamp() {
        return this.timestamp;
    }

    /**
     * Returns the visibility that this packet includes.
     */
    public boolean isVisible() {
        return this.visible;
    }

    @Override
    public void writeTo(final PacketBuffer zeusPacketBuffer) {
        // readFrom must read these in the same order and types: long, then boolean.
        zeusPacketBuffer.writeLong(this.timestamp);
        zeusPacketBuffer.writeBoolean(this.visible);
    }

    @Override
    public void readFrom(final PacketBuffer zeusPacketBuffer) {
        this.timestamp = zeusPacketBuffer.readLong();
        this.visible = zeusPacketBuffer.readBoolean();
    }
}
