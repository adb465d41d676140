package com.app.processing;

import app.ui.BaseNetworkRequest;

import com.network.communication.NetworkChannelHandler;
import com.resource.management.ResourceIdentifier;

/**
 * Event carrying a friend request entry.
 */
public class DataTransformer extends BaseNetworkRequest {
    private final ResourceIdentifier resource;

    public DataTransformer(final NetworkChannelHandler handler, final ResourceIdentifier resource) {
        super(handler);
        this.resource = resource;
    }
}
