/*
 * Request event carrying a ComponentRef and a String label beside its channel handler. Both are
 * set once in the constructor and only read afterwards through getters.
 */
package app.ui;

import com.network.communication.NetworkChannelHandler;

public class TaggedResourceRequest extends BaseNetworkRequest {

    private final ComponentRef resource;
    private final String label;

    public TaggedResourceRequest(final NetworkChannelHandler handler, final ComponentRef resource, final String label) {
        super(handler);
        this.resource = resource;
        this.label = label;
    }

    public ComponentRef getResource() {
        return this.resource;
    }

    public String getLabel() {
        return this.label;
    }
}
