package app.ui;

/**
 * Status of a StatusResponse or MessageResponse. The order is the wire ordinal.
 */
public enum StatusCode {
    /**
     * The ordinal goes on the wire: SUCCESS is 0 and FAILED is 1. Don't reorder the values or
     * insert any before FAILED.
     */
    SUCCESS, FAILED
}
