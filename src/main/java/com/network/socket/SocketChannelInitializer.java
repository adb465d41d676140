/*
 * Builds the Netty pipeline for each new socket channel, with the CacheManager given at
 * construction feeding the final handler.
 */
package com.network.socket;

import app.ui.CacheManager;
import app.ui.ServerCodec;
import app.ui.Side;

import com.network.codec.NetworkDecoder;
import com.network.protocol.ByteMessageEncoder;

import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.socket.SocketChannel;
import io.netty.handler.timeout.ReadTimeoutHandler;

class SocketChannelInitializer extends ChannelInitializer<SocketChannel> {
  final CacheManager factory;

  SocketChannelInitializer(CacheManager factory) {
    this.factory = factory;
  }

  @Override
  protected void initChannel(SocketChannel channel) {
    // Netty runs inbound data through handlers in the order added and outbound writes in reverse,
    // so the 30-second read timeout is first and the CacheManager handler last; the two
    // NetworkDecoder classes come from different packages.
    channel.pipeline().addLast(new ChannelHandler[]{new ReadTimeoutHandler(30)})
        .addLast(new ChannelHandler[]{new com.network.protocol.NetworkDecoder()})
        .addLast(new ChannelHandler[]{new NetworkDecoder(Side.CLIENT, true)}).addLast(new ChannelHandler[]{new ByteMessageEncoder()})
        .addLast(new ChannelHandler[]{new ServerCodec(Side.SERVER, true)}).addLast(new ChannelHandler[]{CacheManager.createHandler(this.factory)});
  }
}
