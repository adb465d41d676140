package app.ui;

/**
 * Result of claiming a username (UsernameResponse). The order is the wire ordinal.
 */
public enum UsernameState {
    SUCCESSFUL, COOLDOWN, TAKEN
}
