package app.ui;

import com.network.communication.NetworkChannelHandler;

/**
 * Event about one user; the user reference is passed in but not kept.
 */
public class ResourcePacketBase extends BaseNetworkRequest {
    public ResourcePacketBase(final NetworkChannelHandler handler, final ComponentRef resource) {
        // Only the handler reaches the base class.
        super(handler);
    }
}
