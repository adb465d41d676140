/*
 * Holds one server connection's settings: the URL and token given at construction, plus a username
 * and session id set later.
 */
package com.network.config;

import app.ui.ServerConfiguration;

public class NetworkConfiguration implements ServerConfiguration {

    private String serverUrl;
    private String token;
    /**
     * Both stay null until their setters are called, since no constructor sets them.
     */
    private String username, sessionId;

    public void setSessionId(String sessionIdin) {
        sessionId = sessionIdin;
    }

    @Override
    public String getServerUrl() {
        return serverUrl;
    }

    public String getSessionId() { return sessionId; }

    public NetworkConfiguration(String serverUrl, String token) {
        this.serverUrl = serverUrl;
        this.token = token;
    }

    @Override
    public String getToken() {
        return token;
    }

    public void setUsername(String usernameIn) {
        username = usernameIn;
    }

    public String getUsername() {
        return username;
    }
}
