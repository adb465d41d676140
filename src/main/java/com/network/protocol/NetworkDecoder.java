package com.network.protocol;

import io.netty.handler.codec.protobuf.ProtobufVarint32FrameDecoder;

/**
 * Splits the byte stream into frames, each led by its length as a VarInt.
 */
public class NetworkDecoder extends ProtobufVarint32FrameDecoder {
}
