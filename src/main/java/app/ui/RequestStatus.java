package app.ui;

/**
 * Result of sending a friend request (FriendRequestResponse). The order is the wire ordinal.
 */
public enum RequestStatus {
    /**
     * Reordering or inserting constants changes the ordinal sent on the wire.
     */
    SENT, USER_NOT_FOUND, ALREADY_FRIENDS, ALREADY_SENT, SELF
}
