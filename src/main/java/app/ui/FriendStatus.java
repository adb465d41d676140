package app.ui;

/**
 * Result of accepting or declining a friend request (AcceptanceResponse). The order is the wire ordinal.
 */
public enum FriendStatus {
    ACCEPTED, DECLINED, NOT_FOUND
}
