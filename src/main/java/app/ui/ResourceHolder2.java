/*
 * Network request event carrying a ComponentRef beside its channel handler, and it inherits the
 * shared listener registry and dispatch from BaseNetworkRequest.
 */
package app.ui;

import com.network.communication.NetworkChannelHandler;

public class ResourceHolder2 extends BaseNetworkRequest {

    private final ComponentRef resource;

    public ResourceHolder2(final NetworkChannelHandler handler, final ComponentRef resource) {
        super(handler);
        this.resource = resource;
    }

    public ComponentRef getResource() {
        return this.resource;
    }
}
