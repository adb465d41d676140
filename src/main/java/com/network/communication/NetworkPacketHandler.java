package com.network.communication;

import app.ui.BaseNetworkRequest;

import com.security.identity.UuidSecurityManager;

/**
 * A friend in the friend list: the friend's social id and whether the friend is online.
 */
public class NetworkPacketHandler extends BaseNetworkRequest {

    private final boolean online;
    private final long id;
    /**
     * One array shared by every instance, and setArgs replaces it for all callers.
     */
    private static String[] args;

    public boolean isOnline() {
        return online;
    }

    public static String[] getArgs() {
        return args;
    }

    public long getId() {
        return id;
    }

    public static void setArgs(String[] args) {
        NetworkPacketHandler.args = args;
    }

    /**
     * Copies the id and online flag at construction, so later changes in the friend's account are
     * not reflected here.
     */
    public NetworkPacketHandler(NetworkChannelHandler networkChannelHandler, UuidSecurityManager friend){
        this(networkChannelHandler, friend.getId(), friend.isOnline());
    }

    public NetworkPacketHandler(NetworkChannelHandler channel, long id, boolean online) {
        super(channel);
        this.id = id;
        this.online = online;
    }

    static {
        // Gives args five null slots so that getArgs is not null before anyone calls setArgs.
        if(getArgs() == null) setArgs(new String[5]);
    }

}
