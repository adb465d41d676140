package com.network.codec;

import app.ui.AcceptanceRequest;
import app.ui.AcceptanceResponse;
import app.ui.BlockPosition;
import app.ui.ChatMessage;
import app.ui.CryptoModePacket;
import app.ui.DataResponse;
import app.ui.EmptyRequest;
import app.ui.EmptyResponse;
import app.ui.EmptyStatePacket;
import app.ui.FriendList;
import app.ui.FriendRequest;
import app.ui.FriendRequestResponse;
import app.ui.FriendRequestResult;
import app.ui.GroupInviteRequest;
import app.ui.GroupInviteResponse;
import app.ui.HandlerRegistry;
import app.ui.HeldItemPacket;
import app.ui.InviteMessage;
import app.ui.InviteRequest;
import app.ui.InviteResponse;
import app.ui.MessageResponse;
import app.ui.NoDataRequest;
import app.ui.PingPacket;
import app.ui.PingPacket2;
import app.ui.ReadyRequest;
import app.ui.ReadyResponse;
import app.ui.RegistryPacket;
import app.ui.Side;
import app.ui.StatusResponse;
import app.ui.UserDataPacket;
import app.ui.UserHandlePacket;
import app.ui.UserIdPacket;
import app.ui.UserListPacket;
import app.ui.UserModelPacket;
import app.ui.UsernameRequest;
import app.ui.UsernameResponse;
import app.ui.VersionPacket;
import app.ui.VisibilityPacket;

import com.app.events.EventProcessor;
import com.app.resource.GenericResource;
import com.app.task.TaskQueue;
import com.app.transformation.DataTransformer;
import com.app.version.VersionController;
import com.core.identification.UniqueIdentifierManager;
import com.identity.management.UniqueIdentityRecord;
import com.network.core.NetworkConnectionHandler;
import com.network.listener.NetworkListener;
import com.transformation.GenericTransformer;
import com.util.processing.GenericDataProcessor;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/**
 * Packet ids for each side a packet travels to: the id is the index in that side's table. Requests
 * travel to the server, replies and relayed party data to the client; the party payloads
 * (DataTransformInterface) travel both ways.
 */
public final class PacketRegistry {
    private static final List<Supplier<Object>> TO_SERVER = new ArrayList<>();
    private static final List<Supplier<Object>> TO_CLIENT = new ArrayList<>();
    private static final List<Class<?>> SERVER_TYPES = new ArrayList<>();
    private static final List<Class<?>> CLIENT_TYPES = new ArrayList<>();

    static {
        // Handshake, keep-alive and sign-out.
        add(Side.SERVER, VersionPacket.class, VersionPacket::new);
        add(Side.SERVER, com.app.core.GenericDataProcessor.class, com.app.core.GenericDataProcessor::new);
        add(Side.SERVER, ReadyRequest.class, ReadyRequest::new);
        add(Side.SERVER, UniqueIdentityRecord.class, UniqueIdentityRecord::new);
        add(Side.SERVER, EmptyRequest.class, EmptyRequest::new);
        add(Side.SERVER, HandlerRegistry.class, HandlerRegistry::new);
        // Friends.
        add(Side.SERVER, EmptyStatePacket.class, EmptyStatePacket::new);
        add(Side.SERVER, FriendRequest.class, FriendRequest::new);
        add(Side.SERVER, GenericTransformer.class, GenericTransformer::new);
        add(Side.SERVER, AcceptanceRequest.class, AcceptanceRequest::new);
        add(Side.SERVER, UserIdPacket.class, UserIdPacket::new);
        // Invites and groups.
        add(Side.SERVER, InviteRequest.class, InviteRequest::new);
        add(Side.SERVER, InviteMessage.class, InviteMessage::new);
        add(Side.SERVER, GroupInviteRequest.class, GroupInviteRequest::new);
        add(Side.SERVER, UserHandlePacket.class, UserHandlePacket::new);
        add(Side.SERVER, NoDataRequest.class, NoDataRequest::new);
        // Name, current server, pings.
        add(Side.SERVER, UsernameRequest.class, UsernameRequest::new);
        add(Side.SERVER, GenericResource.class, GenericResource::new);
        add(Side.SERVER, PingPacket2.class, PingPacket2::new);

        add(Side.CLIENT, GenericDataProcessor.class, GenericDataProcessor::new);
        add(Side.CLIENT, StatusResponse.class, StatusResponse::new);
        add(Side.CLIENT, ReadyResponse.class, ReadyResponse::new);
        add(Side.CLIENT, UserModelPacket.class, UserModelPacket::new);
        add(Side.CLIENT, EmptyResponse.class, EmptyResponse::new);
        add(Side.CLIENT, RegistryPacket.class, RegistryPacket::new);
        add(Side.CLIENT, FriendList.class, FriendList::new);
        add(Side.CLIENT, FriendRequestResult.class, FriendRequestResult::new);
        add(Side.CLIENT, FriendRequestResponse.class, FriendRequestResponse::new);
        add(Side.CLIENT, AcceptanceResponse.class, AcceptanceResponse::new);
        add(Side.CLIENT, DataTransformer.class, DataTransformer::new);
        add(Side.CLIENT, InviteResponse.class, InviteResponse::new);
        add(Side.CLIENT, CryptoModePacket.class, CryptoModePacket::new);
        add(Side.CLIENT, GroupInviteResponse.class, GroupInviteResponse::new);
        add(Side.CLIENT, TaskQueue.class, TaskQueue::new);
        add(Side.CLIENT, DataResponse.class, DataResponse::new);
        add(Side.CLIENT, UsernameResponse.class, UsernameResponse::new);
        add(Side.CLIENT, MessageResponse.class, MessageResponse::new);
        add(Side.CLIENT, EventProcessor.class, EventProcessor::new);
        // Sent by the server on its own: a friend's invite, a group invite, a relayed ping.
        add(Side.CLIENT, InviteRequest.class, InviteRequest::new);
        add(Side.CLIENT, InviteMessage.class, InviteMessage::new);
        add(Side.CLIENT, PingPacket.class, PingPacket::new);

        for (Side side : Side.values()) {
            add(side, UserDataPacket.class, UserDataPacket::new);
            add(side, UserListPacket.class, UserListPacket::new);
            add(side, HeldItemPacket.class, HeldItemPacket::new);
            add(side, VisibilityPacket.class, VisibilityPacket::new);
            add(side, ChatMessage.class, ChatMessage::new);
            add(side, BlockPosition.class, BlockPosition::new);
            add(side, NetworkConnectionHandler.class, NetworkConnectionHandler::new);
            add(side, NetworkListener.class, NetworkListener::new);
            add(side, UniqueIdentifierManager.class, UniqueIdentifierManager::new);
            add(side, VersionController.class, VersionController::new);
        }
    }

    private PacketRegistry() {
    }

    @SuppressWarnings("unchecked")
    private static <T> void add(Side side, Class<T> type, Supplier<T> factory) {
        (side == Side.SERVER ? SERVER_TYPES : CLIENT_TYPES).add(type);
        (side == Side.SERVER ? TO_SERVER : TO_CLIENT).add((Supplier<Object>) factory);
    }

    /**
     * The id of this packet class for packets travelling to side, or -1 if it does not travel there.
     */
    public static int getId(Side side, Class<?> type) {
        return (side == Side.SERVER ? SERVER_TYPES : CLIENT_TYPES).indexOf(type);
    }

    /**
     * A new, empty packet for this id, or null if the id is unknown for side.
     */
    public static Object create(Side side, int id) {
        List<Supplier<Object>> table = side == Side.SERVER ? TO_SERVER : TO_CLIENT;
        return id >= 0 && id < table.size() ? table.get(id).get() : null;
    }
}
