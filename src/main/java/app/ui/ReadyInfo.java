package app.ui;

/**
 * Answer to ReadyRequest, the last step of the handshake. The order is the wire ordinal.
 */
public enum ReadyInfo {
    /**
     * Only add constants at the end; the ordinal is sent on the wire.
     */
    READY, VERSION_REQUIRED
}
