package app.ui;

import com.app.core.BaseEntity;

import org.jetbrains.annotations.Nullable;

/**
 * Reply to HandlerRegistry (sign out); the server closes the connection after sending it. Has no
 * body.
 */
public class RegistryPacket extends BaseEntity<HandlerRegistry> {
    public RegistryPacket() {
    }

    public RegistryPacket(@Nullable HandlerRegistry packet) {
        super(packet);
    }

    /**
     * Both bodies stay empty so writer and reader agree; the packet type alone is the message.
     */
    @Override
    public void writeBody(PacketBuffer buffer) {
    }

    @Override
    public void readBody(PacketBuffer buffer) {
    }
}
