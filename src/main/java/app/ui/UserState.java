package app.ui;

/**
 * A user's presence, sent in NetworkConnectionHandler. The order is the wire ordinal.
 */
public enum UserState {
    ONLINE, AWAY, OFFLINE
}
