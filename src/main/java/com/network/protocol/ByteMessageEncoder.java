package com.network.protocol;

import io.netty.handler.codec.protobuf.ProtobufVarint32LengthFieldPrepender;

/**
 * Puts each frame's length in front of it as a VarInt.
 */
public class ByteMessageEncoder extends ProtobufVarint32LengthFieldPrepender {
}
