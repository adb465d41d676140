/*
 * Records when a connection was made and from which address, tied to the channel handler that the
 * base request keeps; both values are fixed at construction.
 */
package com.network.connection;

import app.ui.BaseNetworkRequest;

import com.network.communication.NetworkChannelHandler;

public class ConnectionDetails extends BaseNetworkRequest {
    public long getConnectedAt() {
        return connectedAt;
    }

    private final long connectedAt;
    private final String address;

    public ConnectionDetails(NetworkChannelHandler networkChannelHandler, long connectedAt, String address) {
        super(networkChannelHandler);
        this.connectedAt = connectedAt;
        this.address = address;
    }

    public String getAddress() {
        return address;
    }
}
