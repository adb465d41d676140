package com.network.codec;

import app.ui.PacketBuffer;
import app.ui.Side;

import com.app.core.BaseEntity;
import com.core.interfaces.DataTransformInterface;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.DecoderException;
import io.netty.handler.codec.MessageToMessageDecoder;

import java.util.List;

/**
 * Turns one frame into a packet travelling to side: VarInt packet id, VarInt transaction id, then
 * the body. When strict, an unknown id rejects the frame; otherwise such a frame is dropped.
 */
public class NetworkDecoder extends MessageToMessageDecoder<ByteBuf> {
    private final Side side;
    private final boolean strict;

    public NetworkDecoder(Side side, boolean strict) {
        this.side = side;
        this.strict = strict;
    }

    @Override
    protected void decode(ChannelHandlerContext ctx, ByteBuf frame, List<Object> out) {
        PacketBuffer buffer = new PacketBuffer(frame);
        int id = buffer.readVarInt();
        int transactionId = buffer.readVarInt();
        Object packet = PacketRegistry.create(side, id);
        if (packet == null) {
            if (strict) {
                throw new DecoderException("Unknown packet id " + id + " for side " + side);
            }
            return;
        }
        if (packet instanceof BaseEntity) {
            ((BaseEntity<?>) packet).setTransactionId(transactionId);
            ((BaseEntity<?>) packet).readBody(buffer);
        } else {
            ((DataTransformInterface) packet).readFrom(buffer);
        }
        out.add(packet);
    }
}
