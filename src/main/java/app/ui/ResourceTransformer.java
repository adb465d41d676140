/*
 * A DataTransformer built from a channel handler and a ResourceIdentifier, both passed to the
 * superclass unchanged, and it adds no behaviour of its own.
 */
package app.ui;

import com.app.processing.DataTransformer;
import com.network.communication.NetworkChannelHandler;
import com.resource.management.ResourceIdentifier;

public class ResourceTransformer extends DataTransformer {

    public ResourceTransformer(final NetworkChannelHandler handler, final ResourceIdentifier resourceIdentifier) {
        super(handler, resourceIdentifier);
    }
}
