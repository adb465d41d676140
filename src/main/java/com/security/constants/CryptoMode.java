package com.security.constants;

/**
 * Result code of a group invite (CryptoModePacket). The order is the wire ordinal.
 */
public enum CryptoMode {
    /**
     * New codes go at the end. Reordering or inserting would change the meaning of every later
     * ordinal.
     */
    SUCCESS, TOO_MANY_INVITES, NOT_ONLINE, ALREADY_INVITED, FAILED
}
