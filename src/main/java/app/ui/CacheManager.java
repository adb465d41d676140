package app.ui;

import com.app.device.DeviceIdentifier;
import com.app.event.EventEmitter;
import com.app.event.EventListenerRegistry;
import com.app.events.EventTrigger;
import com.app.input.InputEventManager;
import com.app.transformation.DataTransformer;
import com.app.workflow.WorkflowHandler;
import com.identity.management.UniqueIdentityRecord;
import com.input.events.KeyEventHandler;
import com.network.communication.NetworkChannelHandler;
import com.network.communication.NetworkPacketHandler;
import com.network.config.ServerEndpoints;
import com.network.connection.ConnectionDetails;
import com.network.socket.SocketConnector;
import com.security.identity.UuidSecurityManager;
import com.talmetec.processor.DataAnalyzer;
import com.system.config.SystemConfiguration;

import io.netty.channel.ChannelHandler;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.util.concurrent.DefaultThreadFactory;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The social network client: connects to the social server, runs the handshake (version, status,
 * ready, own profile), keeps the connection alive and turns what the server sends into events on
 * the mod's bus. The address is the system property {@value #ADDRESS_PROPERTY} (host:port), by
 * default the socket address in com.network.config.
 */
public class CacheManager implements InputListener {
    public static final String ADDRESS_PROPERTY = "client.socket.address";
    public static final int PROTOCOL_VERSION = 1;
    private static final Logger LOGGER = Logger.getLogger(CacheManager.class.getName());
    /**
     * Made on the first connect and kept for later ones.
     */
    private EventLoopGroup group;
    private volatile NetworkChannelHandler handler;
    /**
     * Replaced on every connect; the handshake and onDisconnected complete whichever is current.
     */
    private volatile CompletableFuture<ProfileData> session = new CompletableFuture<>();
    private volatile ProfileData profile;
    /**
     * Concurrent, since packets write it on the network thread while game events read it.
     */
    private final Map<Long, SystemConfiguration> configs = new ConcurrentHashMap<>();
    /**
     * Copy-on-write, so the render passes can iterate while the network thread adds pings.
     */
    private final List<DataAnalyzer> pings = new CopyOnWriteArrayList<>();
    private final ProfileManager profiles = new ProfileManager();
    /**
     * Set and cleared only by packets; ping does nothing while it is false.
     */
    private volatile boolean inGroup;
    /** How far the ping key reaches, in blocks. */
    public static final double PING_REACH = 64.0;

    /**
     * The tail handler of a new connection made by this client.
     */
    public static ChannelHandler createHandler(CacheManager factory) {
        return new NetworkChannelHandler(factory);
    }

    public static String getAddress() {
        return System.getProperty(ADDRESS_PROPERTY, ServerEndpoints.SERVER_ADDRESS);
    }

    /**
     * Connects and signs in; the future completes with the own profile once the handshake is done,
     * and fails if the connection or the handshake does.
     */
    public synchronized CompletableFuture<ProfileData> connect() {
        if (group == null) {
            // One daemon thread, so an open connection does not keep the JVM running.
            group = new NioEventLoopGroup(1, new DefaultThreadFactory("social-client", true));
        }
        CompletableFuture<ProfileData> result = new CompletableFuture<>();
        // Set before connecting so that onConnected picks up this future.
        session = result;
        String address = getAddress();
        // Host and port are split at the last colon: "host:25565" gives host and 25565.
        int colon = address.lastIndexOf(':');
        SocketConnector.connect(group, address.substring(0, colon), Integer.parseInt(address.substring(colon + 1)), this)
                .addListener(f -> {
                    if (!f.isSuccess()) {
                        LOGGER.log(Level.WARNING, "Could not connect to the social server at " + address + ": " + f.cause());
                        // Only a failed connect completes here; on success the handshake in
                        // onConnected completes it.
                        result.completeExceptionally(f.cause());
                    }
                });
        return result;
    }

    public void onConnected(NetworkChannelHandler handler, String address) {
        this.handler = handler;
        // The event bus hears of the connection before the handshake starts.
        new ConnectionDetails(handler, System.currentTimeMillis(), address).notifyRoute();
        // The read timeout closes a silent connection after 30 s; the keep-alive gets a reply every 10 s.
        ScheduledFuture<?> keepAlive = handler.getChannel().eventLoop().scheduleAtFixedRate(() -> handler.send(new EmptyRequest()), 10, 10, TimeUnit.SECONDS);
        // The keep-alive stops when the channel closes.
        handler.getChannel().closeFuture().addListener(f -> keepAlive.cancel(false));
        // Captured now, so a later connect's future is never completed by this handshake.
        CompletableFuture<ProfileData> result = session;
        // The steps run in order: version, status, ready, then own profile; a thrown refusal skips
        // straight to whenComplete.
        handler.send(new VersionPacket(PROTOCOL_VERSION)).thenCompose(version -> {
            if (!version.isAccepted()) {
                throw new IllegalStateException("Protocol " + PROTOCOL_VERSION + " refused, server speaks " + version.getServerVersion());
            }
            return handler.send(new com.app.core.GenericDataProcessor());
        }).thenCompose(status -> handler.send(new ReadyRequest())).thenCompose(ready -> {
            if (ready.getInfo() != ReadyInfo.READY) {
                throw new IllegalStateException("Server not ready: " + ready.getInfo());
            }
            return handler.send(new UniqueIdentityRecord());
        }).whenComplete((user, error) -> {
            if (error != null) {
                LOGGER.log(Level.WARNING, "Social handshake failed: " + error);
                result.completeExceptionally(error);
                // A failed handshake closes the connection.
                handler.close();
                return;
            }
            // The profile is set before listeners hear of the session and before the future
            // completes.
            profile = new ProfileData(user.getUser());
            new WorkflowHandler(handler, profile).notifyRoute();
            result.complete(profile);
            // Asks for the friend list once signed in.
            handler.send(new EmptyStatePacket());
        });
    }

    /**
     * Every packet that arrives, replies included: those that tell of a change become events.
     */
    public void onPacket(NetworkChannelHandler handler, Object packet) {
        // Joining a group, or a member joining one's own, puts the user in a group; leaving takes them out.
        if (packet instanceof GroupInviteResponse && ((GroupInviteResponse) packet).getGroup() != null
                || packet instanceof UserListPacket && ((UserListPacket) packet).getOperation() == OperationType.ADD) {
            inGroup = true;
        } else if (packet instanceof DataResponse) {
            inGroup = false;
        }
        // Only the friend list and an accepted request make a friend (an enabled entry).
        if (packet instanceof FriendList) {
            List<UuidSecurityManager> friends = ((FriendList) packet).getFriends();
            // Entries missing from the list are disabled, so the list replaces the earlier friend
            // state.
            configs.forEach((id, config) -> config.setEnabled(friends.stream().anyMatch(friend -> friend.getId() == id)));
            for (UuidSecurityManager friend : friends) {
                // Users not seen before get an entry first.
                configFor(friend.getId(), friend.getName()).setEnabled(true);
                new NetworkPacketHandler(handler, friend).notifyRoute();
            }
        } else if (packet instanceof FriendRequestResponse && ((FriendRequestResponse) packet).getResource() != null) {
            new ResourceTransformer(handler, ((FriendRequestResponse) packet).getResource()).notifyRoute();
        } else if (packet instanceof AcceptanceResponse && ((AcceptanceResponse) packet).getFriendModel() != null) {
            configFor(((AcceptanceResponse) packet).getFriendModel().getId(), ((AcceptanceResponse) packet).getFriendModel().getName()).setEnabled(true);
            new DeviceIdentifier(handler, ((AcceptanceResponse) packet).getFriendModel()).notifyRoute();
        } else if (packet instanceof DataTransformer && ((DataTransformer) packet).isSuccess()) {
            // A friend was removed: the friend list asked for again tells who is left.
            handler.send(new EmptyStatePacket());
        } else if (packet instanceof InviteRequest) {
            Friend from = ((InviteRequest) packet).getInvite();
            new ResourceHolder2(handler, new ComponentRef(from.getId(), from.getName())).notifyRoute();
        } else if (packet instanceof InviteMessage) {
            // Makes sure the inviter has an entry; an existing entry keeps its name and state.
            configFor(((InviteMessage) packet).getInvite().getId(), ((InviteMessage) packet).getInvite().getName());
            new ResourceRequest(handler, ((InviteMessage) packet).getInvite()).notifyRoute();
        } else if (packet instanceof ChatMessage) {
            new TaggedResourceRequest(handler, ((ChatMessage) packet).getSender(), ((ChatMessage) packet).getText()).notifyRoute();
        } else if (packet instanceof PingPacket) {
            PingPacket ping = (PingPacket) packet;
            PingData data = ping.getPingData();
            // An unknown sender gets an entry named by its id.
            SystemConfiguration sender = configFor(ping.getSenderId(), String.valueOf(ping.getSenderId()));
            // A block ping marks a position; any other follows an entity by its parent id.
            DataAnalyzer marker = ping.getPingTargetType() == PingTargetType.BLOCK ? new BoxRenderer(sender, data.getPosition())
                    : new EntityPlacement(sender, data.getParentId(), data.getTier(), data.getPosition());
            // The timeout starts on arrival; onWorldRender drops the marker once it has passed.
            marker.startTimeout();
            pings.add(marker);
        } else if (packet instanceof UsernameResponse) {
            new TimestampedTagRequest(handler, ((UsernameResponse) packet).getCooldown(), ((UsernameResponse) packet).getUsername()).notifyRoute();
        }
    }

    public void onDisconnected(NetworkChannelHandler handler) {
        // Fails the current session future; one that has already completed stays as it is.
        session.completeExceptionally(new IllegalStateException("Social connection closed"));
    }

    /**
     * World render: each ping marker follows its target, draws itself in the world and works out
     * where it shows on screen; markers past their time are dropped.
     */
    @EventHandler2
    public void onWorldRender(EventListenerRegistry event) {
        // Timed-out markers are removed first, so they are not drawn again.
        pings.removeIf(DataAnalyzer::isTimedOut);
        for (DataAnalyzer marker : pings) {
            // Order matters: follow the target, draw in the world, then place on screen for
            // onFrame.
            marker.handleInput(DataStoreWrapper.getWorld());
            marker.drawShape();
            marker.updatePosition();
        }
    }

    /** The 2-D pass of the frame: each placed marker draws its label and box (and arrow) on screen. */
    @EventHandler2
    public void onFrame(EventEmitter event) {
        for (DataAnalyzer marker : pings) {
            // Markers that have no screen position this frame are skipped.
            if (marker.getPosition() != null) {
                marker.sendPosition();
            }
        }
    }

    /**
     * The ping key (SocialSettings' ping keybind, a mouse button or a key) pings what the player
     * looks at (not input the click GUI took).
     */
    @EventHandler2
    public void onMouse(InputEventManager event) {
        // Reacts only to a press, not a release, and not to one that was cancelled.
        if (event.getButtonState() && !event.isCanceled() && ClientContext.INSTANCE.getSettings().getPingKeybind().matches(SocialSettings.Keybind.MOUSE, event.getButton())) {
            ping();
        }
    }

    @EventHandler2
    public void onKey(KeyEventHandler event) {
        if (event.isDown() && !event.isCanceled() && ClientContext.INSTANCE.getSettings().getPingKeybind().matches(SocialSettings.Keybind.KEY, event.getKey())) {
            ping();
        }
    }

    /**
     * While in a group, sends a ping of the entity or block the player looks at (within
     * {@link #PING_REACH}); the server passes it on to the other members.
     */
    public void ping() {
        // No ping outside a group, without a connection or without a world; the connection check
        // also keeps handler non-null below.
        if (!inGroup || !isConnected() || DataStoreWrapper.getWorld().isNull()) {
            return;
        }
        MouseOverResult hit = RayTracer.getMouseOver(DataStoreWrapper.getPlayer(), PING_REACH, DataStoreWrapper.getConfig().getPartialTicks(), true, null);
        // An entity hit wins over a block; when neither is hit, nothing is sent.
        PingData data = hit.entity != null ? PingData.create(null, hit.entity.getId(), EntityPlacement.boundsOf(hit.entity), 1.0, 0.0)
                : hit.block != null ? PingData.of(hit.block.getX(), hit.block.getY(), hit.block.getZ()) : null;
        if (data != null) {
            handler.send(new PingPacket2(data));
        }
    }

    /**
     * Each tick while signed in, the profile keeps the shared slots in the storage: the whole
     * inventory with inventory sharing on, else the held stack (ProfileManager reads the setting).
     */
    @EventHandler2
    public void onTick(EventTrigger event) {
        // Only while connected and in a world.
        if (isConnected() && !DataStoreWrapper.getWorld().isNull()) {
            profiles.applyConfiguration(DataStoreWrapper.getPlayer(), true);
            profiles.persist();
        }
    }

    /**
     * The mod's entries for the social users it knows, by user id.
     */
    public Map<Long, SystemConfiguration> getConfigs() {
        // The live map itself, so later changes show through it.
        return configs;
    }

    /** The running mod's social client. */
    public static CacheManager getInstance() {
        return Client.instance.getNetworkClient();
    }

    private final ProfileStorage storage = new ProfileStorage();

    /** The store of the inventory the user shares. */
    public ProfileStorage getStorage() {
        return storage;
    }

    /** The member configurations, changed by name through {@link #modify}. */
    public CacheManager getConfig() {
        // Returns this client; changes go through modify.
        return this;
    }

    /** Applies the change to every member configuration with that name. */
    public void modify(String name, java.util.function.Consumer<SystemConfiguration> change) {
        for (SystemConfiguration config : configs.values()) {
            // Names can repeat across users, so every match is changed; the name must not be null.
            if (name.equals(config.getName())) {
                change.accept(config);
            }
        }
    }

    /**
     * The entry for a user, made the first time the user is seen; it is not a friend's (enabled)
     * until the friend list or an accepted request says so.
     */
    public SystemConfiguration configFor(long userId, String name) {
        // The first name seen is kept, and a later call with another name does not rename the
        // entry; new entries start disabled.
        return configs.computeIfAbsent(userId, id -> new SystemConfiguration(new Friend(id, name, System.currentTimeMillis()), false));
    }

    public ProfileData getProfile() {
        return profile;
    }

    public boolean isConnected() {
        // Read once, since the network thread can replace the handler.
        NetworkChannelHandler current = handler;
        return current != null && current.isConnected();
    }
}
