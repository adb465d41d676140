package app.ui;

/**
 * What a relayed ping marks. The order is the wire ordinal.
 */
public enum PingTargetType {
    /**
     * Adding constants anywhere but the end shifts the wire values of the rest.
     */
    BLOCK, ENTITY
}
