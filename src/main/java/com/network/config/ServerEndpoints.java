package com.network.config;

/**
 * Server endpoints used by the client.
 */
public class ServerEndpoints {
    /**
     * The API base uses HTTPS, and the socket address carries its own port, 8091.
     */
    public static final String
            API_BASE_URL = "https://" + "api.client.example",
            SERVER_ADDRESS = "socket.client.example:8091";
}
