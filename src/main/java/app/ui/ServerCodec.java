package app.ui;

import com.app.core.BaseEntity;
import com.core.interfaces.DataTransformInterface;
import com.network.codec.PacketRegistry;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.EncoderException;
import io.netty.handler.codec.MessageToByteEncoder;

/**
 * Writes a packet travelling to side: VarInt packet id, VarInt transaction id (0 for party data),
 * then the body. When strict, a packet with no id for side fails the write; otherwise it is
 * dropped.
 */
public class ServerCodec extends MessageToByteEncoder<Object> {
    private final Side side;
    private final boolean strict;

    public ServerCodec(Side side, boolean strict) {
        this.side = side;
        this.strict = strict;
    }

    @Override
    public boolean acceptOutboundMessage(Object msg) {
        // Only these two kinds reach encode; the encoder passes any other message along the
        // pipeline unencoded.
        return msg instanceof BaseEntity || msg instanceof DataTransformInterface;
    }

    @Override
    protected void encode(ChannelHandlerContext ctx, Object msg, ByteBuf out) {
        int id = PacketRegistry.getId(side, msg.getClass());
        // A negative id means the class has no id for this side.
        if (id < 0) {
            if (strict) {
                throw new EncoderException(msg.getClass().getSimpleName() + " has no packet id for side " + side);
            }
            // Not strict: nothing is written to out for this message.
            return;
        }
        PacketBuffer buffer = new PacketBuffer(out);
        // The id goes first, so the reader can pick the body decoder before reading the rest.
        buffer.writeVarInt(id);
        if (msg instanceof BaseEntity) {
            buffer.writeVarInt(((BaseEntity<?>) msg).getTransactionId());
            ((BaseEntity<?>) msg).writeBody(buffer);
        } else {
            // Party data has no transaction, so 0 fills the slot and both kinds share one layout.
            buffer.writeVarInt(0);
            ((DataTransformInterface) msg).writeTo(buffer);
        }
    }
}
