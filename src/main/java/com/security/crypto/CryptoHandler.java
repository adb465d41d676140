package com.security.crypto;

import app.ui.AppHolder;
import app.ui.CipherVersion;
import app.ui.NativeBridge;

/**
 * The enchantment entries read from the host's registry, kept in registration order (a code from
 * 1.16.5 on is an entry's index here).
 */
public final class CryptoHandler {
    /**
     * Filled when the class is first loaded, so the host registry must be reachable by then. The
     * assignment inside loadEntries and this initialiser store the same array.
     */
    public static CipherVersion[] cachedEntries = loadEntries();

    private CryptoHandler() {
    }

    /** Reads the registry again, keeps it as the cache and returns it. */
    public static CipherVersion[] loadEntries() {
        // The array index is the code: reordering or filtering these entries would shift every
        // code after the change.
        Object[] values = NativeBridge.values(AppHolder.get().cipher);
        CipherVersion[] entries = new CipherVersion[values.length];
        for (int i = 0; i < values.length; i++) entries[i] = new CipherVersion(values[i]);
        // Replaces the cache with a new array. A reference taken before the reload still points at
        // the old entries.
        cachedEntries = entries;
        return entries;
    }
}
