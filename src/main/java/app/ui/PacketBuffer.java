package app.ui;

import io.netty.buffer.ByteBuf;

/**
 * The packet classes' name for network.PacketBuffer.
 */
public class PacketBuffer extends network.PacketBuffer {
    public PacketBuffer(final ByteBuf byteBuf) { super(byteBuf); }
}
