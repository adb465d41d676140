package com.network.socket;

import app.ui.CacheManager;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.socket.nio.NioSocketChannel;

/**
 * Opens the social server socket with the pipeline SocketChannelInitializer sets up.
 */
public final class SocketConnector {
    private SocketConnector() {
    }

    /**
     * Returns the connect future without waiting. TCP_NODELAY sends small packets at once. A
     * connect that takes more than 5000 ms (5 s) fails the future.
     */
    public static ChannelFuture connect(EventLoopGroup group, String host, int port, CacheManager factory) {
        return new Bootstrap().group(group).channel(NioSocketChannel.class)
                .option(ChannelOption.TCP_NODELAY, true).option(ChannelOption.CONNECT_TIMEOUT_MILLIS, 5000)
                .handler(new SocketChannelInitializer(factory)).connect(host, port);
    }
}
