package app.ui;

/**
 * Answer to NoDataRequest (leave the group). The order is the wire ordinal.
 */
public enum DataResult {
    /**
     * Ordinals go on the wire. Append new values only at the end and never reorder.
     */
    LEFT_GROUP, NOT_IN_GROUP
}
