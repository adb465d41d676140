package app.ui;

/**
 * Result of inviting a friend (InviteResponse). The order is the wire ordinal.
 */
public enum InviteStatus {
    SENT, NOT_FRIENDS, NOT_ONLINE
}
