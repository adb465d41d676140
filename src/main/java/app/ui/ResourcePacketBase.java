package app.ui;

import com.network.communication.NetworkChannelHandler;

/**
 * Event carrying one user reference, fixed at construction.
 */
public class ResourcePacketBase extends BaseNetworkRequest {
    private final ComponentRef resource;

    public ResourcePacketBase(final NetworkChannelHandler handler, final ComponentRef resource) {
        super(handler);
        this.resource = resource;
    }

    public ComponentRef getResource() {
        return this.resource;
    }
}
