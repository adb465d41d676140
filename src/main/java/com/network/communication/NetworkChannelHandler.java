package com.network.communication;

import app.ui.CacheManager;

import com.app.core.BaseEntity;
import com.core.interfaces.DataTransformInterface;

import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

import java.nio.channels.ClosedChannelException;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The tail of the social connection's pipeline. Requests get a transaction id and a future that the
 * reply with the same id completes; every packet that arrives is also handed to the client.
 */
public class NetworkChannelHandler extends SimpleChannelInboundHandler<Object> {
    /**
     * Only the first call runs onRelease; later calls do nothing.
     */
    private static final Logger LOGGER = Logger.getLogger(NetworkChannelHandler.class.getName());
    private final CacheManager client;
    private final AtomicInteger nextTransactionId = new AtomicInteger();
    private final Map<Integer, CompletableFuture<Object>> pending = new ConcurrentHashMap<>();
    private volatile Channel channel;

    public NetworkChannelHandler(CacheManager client) {
        this.client = client;
    }

    /**
     * Sends a request; the future completes with its reply, or fails when the connection closes
     * first.
     */
    @SuppressWarnings("unchecked")
    public <R extends BaseEntity<?>> CompletableFuture<R> send(BaseEntity<R> request) {
        CompletableFuture<Object> reply = new CompletableFuture<>();
        // Ids start at 1, since replies with id 0 are not matched. After Integer.MAX_VALUE
        // requests the counter wraps to negative values.
        int id = nextTransactionId.incrementAndGet();
        request.setTransactionId(id);
        // Registered before the write, so a reply that arrives before the write listener runs
        // still finds its future.
        pending.put(id, reply);
        // The volatile field is read once, so the check and the write use the same channel.
        Channel current = channel;
        if (current == null || !current.isActive()) {
            pending.remove(id);
            reply.completeExceptionally(new ClosedChannelException());
        } else {
            // Only a failed write removes the entry here. On success it waits for the reply or for
            // channelInactive.
            current.writeAndFlush(request).addListener((ChannelFuture f) -> {
                if (!f.isSuccess()) {
                    pending.remove(id);
                    reply.completeExceptionally(f.cause());
                }
            });
        }
        // The cast goes through a wildcard because a future of Object cannot be cast straight to a
        // future of R. The reply's actual type is not checked.
        return (CompletableFuture<R>) (CompletableFuture<?>) reply;
    }

    /**
     * Sends party data, which has no reply.
     */
    public ChannelFuture send(DataTransformInterface payload) {
        // A failed write is passed to exceptionCaught, which closes the connection.
        return channel.writeAndFlush(payload).addListener(ChannelFutureListener.FIRE_EXCEPTION_ON_FAILURE);
    }

    public boolean isConnected() {
        Channel current = channel;
        return current != null && current.isActive();
    }

    public ChannelFuture close() {
        return channel.close();
    }

    public Channel getChannel() {
        return channel;
    }

    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        // Set before the client is told, so sends made from onConnected see this channel.
        channel = ctx.channel();
        super.channelActive(ctx);
        client.onConnected(this, String.valueOf(ctx.channel().remoteAddress()));
    }

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, Object packet) {
        // Packets with id 0 are pushes and complete nothing. A reply whose future is already gone
        // is still passed on.
        if (packet instanceof BaseEntity && ((BaseEntity<?>) packet).getTransactionId() != 0) {
            CompletableFuture<Object> reply = pending.remove(((BaseEntity<?>) packet).getTransactionId());
            if (reply != null) {
                reply.complete(packet);
            }
        }
        // Every packet reaches the client, including replies that completed a future.
        client.onPacket(this, packet);
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        // Each entry is removed before it is failed. A future that send or channelRead0 took first
        // is skipped, so none completes twice.
        for (Integer id : pending.keySet()) {
            CompletableFuture<Object> reply = pending.remove(id);
            if (reply != null) {
                reply.completeExceptionally(new ClosedChannelException());
            }
        }
        // Pending futures fail before the client hears of the disconnect.
        super.channelInactive(ctx);
        client.onDisconnected(this);
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
        LOGGER.log(Level.WARNING, "Social connection closed: " + cause);
        // Closing leads to channelInactive, which fails every pending request.
        ctx.close();
    }
}
