package app.ui;

/**
 * What a UserListPacket reports about its users. The order is the wire ordinal.
 */
public enum OperationType {
    ADD, REMOVE, CHANGED_WORLD
}
