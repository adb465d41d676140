package app.ui;

/**
 * Result of answering a group invite (GroupInviteResponse). The order is the wire ordinal.
 */
public enum ResponseCode {
    /**
     * Reordering or inserting constants changes the ordinal sent on the wire.
     */
    SUCCESSFULLY_ACCEPTED, SUCCESSFULLY_DECLINED, NOT_INVITED
}
