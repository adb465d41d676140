package com.security.crypto;

/** The view a two-view popup shows. */
public enum CryptographyMode {
    /**
     * Listed first, so its ordinal is 0.
     */
    PRIMARY,
    SECONDARY
}
