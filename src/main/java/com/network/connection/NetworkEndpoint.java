/*
 * A host and port pair with value equality, so endpoints built separately can match as map keys.
 */
package com.network.connection;

import java.util.Objects;

/**
 * Host and port of a network endpoint.
 */
class NetworkEndpoint {

    String host;
    int port;

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal endpoints hash alike.
        return Objects.hash(getHost(), getPort());
    }

    @Override
    public boolean equals(Object object) {
        // Compares hosts with Objects.equals, so two null hosts match, and checks the port only
        // when the hosts match.
        return !(object instanceof NetworkEndpoint)
                ? false :
                !Objects.equals(((NetworkEndpoint) object).getHost(), getHost())
                        ? false : ((NetworkEndpoint) object).getPort() == getPort();
    }

    public String getHost() {
        return host;
    }

    public NetworkEndpoint(String host, int port) {
        this.host = host;
        this.port = port;
    }

    public int getPort() {
        return port;
    }

}
