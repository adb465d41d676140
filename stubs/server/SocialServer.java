package stubs.server;

import app.ui.AcceptanceRequest;
import app.ui.AcceptanceResponse;
import app.ui.ComponentRef;
import app.ui.CryptoModePacket;
import app.ui.DataResponse;
import app.ui.DataResult;
import app.ui.EmptyRequest;
import app.ui.EmptyResponse;
import app.ui.EmptyStatePacket;
import app.ui.Friend;
import app.ui.FriendList;
import app.ui.FriendRequest;
import app.ui.FriendRequestResponse;
import app.ui.FriendRequestResult;
import app.ui.FriendStatus;
import app.ui.GroupInviteRequest;
import app.ui.GroupInviteResponse;
import app.ui.HandlerRegistry;
import app.ui.InviteMessage;
import app.ui.InviteRequest;
import app.ui.InviteResponse;
import app.ui.InviteStatus;
import app.ui.MessageResponse;
import app.ui.NoDataRequest;
import app.ui.PingPacket;
import app.ui.PingPacket2;
import app.ui.ReadyInfo;
import app.ui.ReadyRequest;
import app.ui.ReadyResponse;
import app.ui.RegistryPacket;
import app.ui.RequestStatus;
import app.ui.ResponseCode;
import app.ui.ServerCodec;
import app.ui.Side;
import app.ui.StatusResponse;
import app.ui.UserHandlePacket;
import app.ui.UserIdPacket;
import app.ui.UserListPacket;
import app.ui.UserModelPacket;
import app.ui.UsernameRequest;
import app.ui.UsernameResponse;
import app.ui.VersionPacket;

import com.app.events.EventProcessor;
import com.app.resource.GenericResource;
import com.app.task.TaskQueue;
import com.app.transformation.DataTransformer;
import com.core.interfaces.DataTransformInterface;
import com.identity.management.UniqueIdentityRecord;
import com.inventory.management.ItemManager;
import com.network.codec.NetworkDecoder;
import com.network.protocol.ByteMessageEncoder;
import com.resource.management.ResourceIdentifier;
import com.security.constants.CryptoMode;
import com.security.identity.UuidSecurityManager;
import com.transformation.GenericTransformer;
import com.util.processing.GenericDataProcessor;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.util.concurrent.DefaultThreadFactory;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * STAND-IN for the remote social server (friends, invites, groups, usernames, pings, party data).
 * A Netty server on 127.0.0.1 that speaks the project's own packet classes through the project's
 * codecs and answers each request as its reply class describes. Everything is kept in memory; each
 * connection is a new user named "User" + id until it claims a name.
 */
public class SocialServer implements AutoCloseable {
    public static final int PROTOCOL_VERSION = 1;
    public static final long USERNAME_COOLDOWN_MS = 60_000L;
    public static final int PINGS_PER_WINDOW = 3;
    public static final long PING_WINDOW_MS = 5_000L;
    public static final int MAX_PENDING_INVITES = 4;

    private final EventLoopGroup group = new NioEventLoopGroup(1, new DefaultThreadFactory("social-server", true));
    private final Channel serverChannel;
    private final AtomicLong nextId = new AtomicLong();
    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<Long, ResourceIdentifier> requests = new LinkedHashMap<>();
    private final Map<Long, Long> requestSenders = new LinkedHashMap<>();

    private static final class User {
        final long id;
        final UUID uuid = UUID.randomUUID();
        final long since = System.currentTimeMillis();
        final Set<Long> friends = new LinkedHashSet<>();
        final Set<Long> groupInvites = new LinkedHashSet<>();
        final Deque<Long> pings = new ArrayDeque<>();
        String name;
        String server = "";
        Channel channel;
        boolean versionAccepted;
        long nameChangedAt = Long.MIN_VALUE / 2;
        Set<Long> group;

        User(long id, Channel channel) {
            this.id = id;
            this.name = "User" + id;
            this.channel = channel;
        }

        boolean online() {
            return channel != null && channel.isActive();
        }

        Friend friend() {
            return new Friend(id, name, since);
        }

        ComponentRef ref() {
            return new ComponentRef(id, name);
        }

        UuidSecurityManager account() {
            return new UuidSecurityManager(id, online(), uuid, name);
        }
    }

    private SocialServer(int port) throws InterruptedException {
        serverChannel = new ServerBootstrap().group(group).channel(NioServerSocketChannel.class)
                .childHandler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel channel) {
                        channel.pipeline().addLast(new com.network.protocol.NetworkDecoder(), new NetworkDecoder(Side.SERVER, true),
                                new ByteMessageEncoder(), new ServerCodec(Side.CLIENT, true), new Connection());
                    }
                }).bind("127.0.0.1", port).sync().channel();
    }

    /**
     * Listens on 127.0.0.1 at port (0 picks a free one).
     */
    public static SocialServer start(int port) throws InterruptedException {
        return new SocialServer(port);
    }

    public int getPort() {
        return ((java.net.InetSocketAddress) serverChannel.localAddress()).getPort();
    }

    public String getAddress() {
        return "127.0.0.1:" + getPort();
    }

    @Override
    public void close() {
        serverChannel.close().awaitUninterruptibly();
        group.shutdownGracefully(0, 1, TimeUnit.SECONDS).awaitUninterruptibly();
    }

    private final class Connection extends SimpleChannelInboundHandler<Object> {
        private User user;

        @Override
        public void channelActive(ChannelHandlerContext ctx) {
            synchronized (SocialServer.this) {
                user = new User(nextId.incrementAndGet(), ctx.channel());
                users.put(user.id, user);
            }
        }

        @Override
        public void channelInactive(ChannelHandlerContext ctx) {
            synchronized (SocialServer.this) {
                user.channel = null;
                leaveGroup(user);
            }
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
            // A packet that does not decode (bad id, string past its limit, short body) ends the connection.
            ctx.close();
        }

        @Override
        protected void channelRead0(ChannelHandlerContext ctx, Object packet) {
            Object reply;
            synchronized (SocialServer.this) {
                reply = answer(user, packet);
            }
            if (reply != null) {
                if (packet instanceof HandlerRegistry) {
                    ctx.writeAndFlush(reply).addListener(ChannelFutureListener.CLOSE);
                } else {
                    ctx.writeAndFlush(reply);
                }
            }
        }
    }

    private Object answer(User me, Object packet) {
        long now = System.currentTimeMillis();
        if (packet instanceof VersionPacket) {
            me.versionAccepted = ((VersionPacket) packet).getVersion() == PROTOCOL_VERSION;
            return new GenericDataProcessor((VersionPacket) packet, PROTOCOL_VERSION, me.versionAccepted);
        } else if (packet instanceof com.app.core.GenericDataProcessor) {
            return new StatusResponse((com.app.core.GenericDataProcessor) packet, "Social server stand-in, " + users.size() + " users");
        } else if (packet instanceof ReadyRequest) {
            return new ReadyResponse((ReadyRequest) packet, me.versionAccepted ? ReadyInfo.READY : ReadyInfo.VERSION_REQUIRED);
        } else if (packet instanceof UniqueIdentityRecord) {
            return new UserModelPacket((UniqueIdentityRecord) packet, me.friend());
        } else if (packet instanceof EmptyRequest) {
            return new EmptyResponse((EmptyRequest) packet);
        } else if (packet instanceof HandlerRegistry) {
            return new RegistryPacket((HandlerRegistry) packet);
        } else if (packet instanceof EmptyStatePacket) {
            List<UuidSecurityManager> friends = new ArrayList<>();
            me.friends.forEach(id -> friends.add(users.get(id).account()));
            List<ResourceIdentifier> incoming = new ArrayList<>(), outgoing = new ArrayList<>();
            for (ResourceIdentifier request : requests.values()) {
                long sender = requestSenders.get(request.getId());
                if (request.getUserId() == me.id) {
                    incoming.add(new ResourceIdentifier(request.getId(), sender, users.get(sender).name));
                } else if (sender == me.id) {
                    outgoing.add(request);
                }
            }
            return new FriendList((EmptyStatePacket) packet, friends, incoming, outgoing);
        } else if (packet instanceof GenericTransformer) {
            User target = byName(((GenericTransformer) packet).getUsername());
            RequestStatus status = requestFriend(me, target);
            return status == RequestStatus.SENT ? new FriendRequestResponse((GenericTransformer) packet, outgoingTo(me, target))
                    : new FriendRequestResponse((GenericTransformer) packet, status);
        } else if (packet instanceof FriendRequest) {
            User target = users.get(((FriendRequest) packet).getFriend().getId());
            return new FriendRequestResult((FriendRequest) packet, requestFriend(me, target) == RequestStatus.SENT);
        } else if (packet instanceof AcceptanceRequest) {
            AcceptanceRequest request = (AcceptanceRequest) packet;
            ResourceIdentifier entry = requests.get(request.getId());
            if (entry == null || entry.getUserId() != me.id) {
                return new AcceptanceResponse(request, request.getId(), FriendStatus.NOT_FOUND);
            }
            requests.remove(request.getId());
            User sender = users.get(requestSenders.remove(request.getId()));
            if (!request.isAccepted()) {
                return new AcceptanceResponse(request, request.getId(), FriendStatus.DECLINED);
            }
            me.friends.add(sender.id);
            sender.friends.add(me.id);
            push(sender, new AcceptanceResponse(null, request.getId(), me.account()));
            return new AcceptanceResponse(request, request.getId(), sender.account());
        } else if (packet instanceof UserIdPacket) {
            long id = ((UserIdPacket) packet).getUserId();
            boolean removed = me.friends.remove(id);
            if (removed) {
                users.get(id).friends.remove(me.id);
                push(users.get(id), new DataTransformer(null, true));
            }
            return new DataTransformer((UserIdPacket) packet, removed);
        } else if (packet instanceof InviteRequest) {
            User target = users.get(((InviteRequest) packet).getInvite().getId());
            InviteStatus status = target == null || !me.friends.contains(target.id) ? InviteStatus.NOT_FRIENDS
                    : !target.online() ? InviteStatus.NOT_ONLINE : InviteStatus.SENT;
            if (status == InviteStatus.SENT) {
                push(target, new InviteRequest(new Friend(me.id, me.name, now)));
            }
            return new InviteResponse((InviteRequest) packet, status);
        } else if (packet instanceof InviteMessage) {
            return new CryptoModePacket((InviteMessage) packet, inviteToGroup(me, users.get(((InviteMessage) packet).getInvite().getId())));
        } else if (packet instanceof GroupInviteRequest) {
            GroupInviteRequest request = (GroupInviteRequest) packet;
            User leader = users.get(request.getGroupLeaderId());
            if (!me.groupInvites.remove(request.getGroupLeaderId()) || leader == null || leader.group == null) {
                return new GroupInviteResponse(request, ResponseCode.NOT_INVITED);
            }
            if (!request.isAccepted()) {
                return new GroupInviteResponse(request, ResponseCode.SUCCESSFULLY_DECLINED);
            }
            leaveGroup(me);
            me.group = leader.group;
            me.group.add(me.id);
            relay(me, UserListPacket.ofAdd(new long[]{me.id}));
            return new GroupInviteResponse(request, new ItemManager(leader.id, me.group.stream().mapToLong(Long::longValue).toArray()));
        } else if (packet instanceof UserHandlePacket) {
            User member = users.get(((UserHandlePacket) packet).getUserId());
            boolean leader = me.group != null && me.group.iterator().next() == me.id;
            boolean kicked = leader && member != null && member != me && member.group == me.group;
            if (kicked) {
                leaveGroup(member);
            }
            return new TaskQueue((UserHandlePacket) packet, kicked);
        } else if (packet instanceof NoDataRequest) {
            DataResult result = me.group == null ? DataResult.NOT_IN_GROUP : DataResult.LEFT_GROUP;
            leaveGroup(me);
            return new DataResponse((NoDataRequest) packet, result);
        } else if (packet instanceof UsernameRequest) {
            UsernameRequest request = (UsernameRequest) packet;
            if (now - me.nameChangedAt < USERNAME_COOLDOWN_MS) {
                return new UsernameResponse(request, USERNAME_COOLDOWN_MS - (now - me.nameChangedAt));
            }
            User owner = byName(request.getUsername());
            if (owner != null && owner != me) {
                return new UsernameResponse(request, app.ui.UsernameState.TAKEN);
            }
            me.name = request.getUsername();
            me.nameChangedAt = now;
            return new UsernameResponse(request, me.name, USERNAME_COOLDOWN_MS);
        } else if (packet instanceof GenericResource) {
            me.server = ((GenericResource) packet).getText();
            return new MessageResponse((GenericResource) packet, me.server);
        } else if (packet instanceof PingPacket2) {
            while (!me.pings.isEmpty() && now - me.pings.peekFirst() >= PING_WINDOW_MS) {
                me.pings.removeFirst();
            }
            boolean allowed = me.pings.size() < PINGS_PER_WINDOW;
            if (allowed) {
                me.pings.addLast(now);
                PingPacket2 ping = (PingPacket2) packet;
                relay(me, new PingPacket(ping.getPingData().getType(), me.id, ping.getPingData()));
            }
            return new EventProcessor((PingPacket2) packet, allowed, PINGS_PER_WINDOW - me.pings.size(), me.pings.peekFirst() + PING_WINDOW_MS);
        } else if (packet instanceof DataTransformInterface) {
            relay(me, packet);
        }
        return null;
    }

    private User byName(String name) {
        for (User user : users.values()) {
            if (user.name.equalsIgnoreCase(name)) {
                return user;
            }
        }
        return null;
    }

    private RequestStatus requestFriend(User me, User target) {
        if (target == null) {
            return RequestStatus.USER_NOT_FOUND;
        } else if (target == me) {
            return RequestStatus.SELF;
        } else if (me.friends.contains(target.id)) {
            return RequestStatus.ALREADY_FRIENDS;
        } else if (outgoingTo(me, target) != null) {
            return RequestStatus.ALREADY_SENT;
        }
        long id = nextId.incrementAndGet();
        requests.put(id, new ResourceIdentifier(id, target.id, target.name));
        requestSenders.put(id, me.id);
        push(target, new FriendRequestResponse(null, new ResourceIdentifier(id, me.id, me.name)));
        return RequestStatus.SENT;
    }

    private ResourceIdentifier outgoingTo(User me, User target) {
        for (ResourceIdentifier request : requests.values()) {
            if (request.getUserId() == target.id && requestSenders.get(request.getId()) == me.id) {
                return request;
            }
        }
        return null;
    }

    private CryptoMode inviteToGroup(User me, User target) {
        if (target == null || target == me || (target.group != null && target.group == me.group)) {
            return CryptoMode.FAILED;
        } else if (!target.online()) {
            return CryptoMode.NOT_ONLINE;
        } else if (target.groupInvites.contains(me.id)) {
            return CryptoMode.ALREADY_INVITED;
        }
        long pending = users.values().stream().filter(u -> u.groupInvites.contains(me.id)).count();
        if (pending >= MAX_PENDING_INVITES) {
            return CryptoMode.TOO_MANY_INVITES;
        }
        if (me.group == null) {
            me.group = new LinkedHashSet<>();
            me.group.add(me.id);
        }
        target.groupInvites.add(me.id);
        push(target, new InviteMessage(me.ref()));
        return CryptoMode.SUCCESS;
    }

    private void leaveGroup(User user) {
        if (user.group != null) {
            user.group.remove(user.id);
            user.group = null;
        }
    }

    private void push(User user, Object packet) {
        if (user.online()) {
            user.channel.writeAndFlush(packet);
        }
    }

    /**
     * Hands party data to the other members of the sender's group.
     */
    private void relay(User sender, Object packet) {
        if (sender.group == null) {
            return;
        }
        for (long id : sender.group) {
            if (id != sender.id) {
                push(users.get(id), packet);
            }
        }
    }
}
