package com.network.context;

import app.ui.BoundingBox;
import app.ui.KeySource;

import com.selvarel.util.DecryptionManager;

/**
 * Connection context holding a decryption manager and an optional key source.
 * The effective decryption manager is created lazily on first access.
 */
public class ConnectionContext {

    public final DecryptionManager decryptor;
    public final KeySource keySource;

    private DecryptionManager cachedDecryptor;
    public final boolean useDecryptor;
    public int attemptCount;
    public BoundingBox sessionState;

    public ConnectionContext(DecryptionManager decryptor, KeySource keySource, boolean useDecryptor) {
        this.decryptor = decryptor;
        this.keySource = keySource;
        this.useDecryptor = useDecryptor;
    }

    /**
     * Built on the first call and then reused. withKeySource applies only when useDecryptor is set
     * and a key source exists, and otherwise the plain decryptor is returned.
     */
    public DecryptionManager getDecryptionManager() {
        if(cachedDecryptor == null) {
            cachedDecryptor = useDecryptor && keySource != null ? decryptor.withKeySource(keySource) : decryptor;
        }

        return cachedDecryptor;
    }

    /**
     * useDecryptor defaults to true.
     */
    public ConnectionContext(DecryptionManager decryptor, KeySource keySource) {
        this(decryptor, keySource, true);
    }
}
