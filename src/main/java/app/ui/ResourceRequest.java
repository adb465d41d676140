/*
 * Request event pairing a channel handler with a ComponentRef, both fixed at construction, and it
 * relies on BaseNetworkRequest for listeners and dispatch.
 */
package app.ui;

import com.network.communication.NetworkChannelHandler;

public class ResourceRequest extends BaseNetworkRequest {

    private final ComponentRef resource;

    public ResourceRequest(final NetworkChannelHandler handler, final ComponentRef resource) {
        super(handler);
        this.resource = resource;
    }

    public ComponentRef getResource() {
        return this.resource;
    }
}
