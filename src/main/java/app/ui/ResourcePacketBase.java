package app.ui;

import com.network.communication.NetworkChannelHandler;

/**
 * Event carrying one user reference, fixed at construction.
 */
public class ResourcePacketBase extends BaseNetworkRequest {
    public ResourcePacketBase(final NetworkChannelHandler handler, final ComponentRef resource) {
        super(handler);
    }
}
