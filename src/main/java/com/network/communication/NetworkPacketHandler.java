package com.network.communication;

import app.ui.BaseNetworkRequest;

import com.security.identity.UuidSecurityManager;

/**
 * Network request carrying a timestamp and an enabled flag.
 */
public class NetworkPacketHandler extends BaseNetworkRequest {

    private final boolean enabled;
    private final long timestamp;
    /**
     * One array shared by every instance, and setArgs replaces it for all callers.
     */
    private static String[] args;

    public boolean isEnabled() {
        return enabled;
    }

    public static String[] getArgs() {
        return args;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public static void setArgs(String[] argsIn) {
        args = argsIn;
    }

    /**
     * Copies the timestamp and enabled flag at construction, so later changes in the security
     * manager are not reflected here.
     */
    public NetworkPacketHandler(NetworkChannelHandler networkChannelHandler, UuidSecurityManager securityProvider){
        this(networkChannelHandler, securityProvider.getTimestamp(), securityProvider.isEnabled());
    }

    public NetworkPacketHandler(NetworkChannelHandler channel, long timestamp, boolean state) {
        super(channel);
        this.timestamp = timestamp;
        this.enabled = state;
    }

    static {
        // Gives args five null slots so that getArgs is not null before anyone calls setArgs.
        if(getArgs() == null) setArgs(new String[5]);
    }

}
