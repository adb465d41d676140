package app.ui;

import com.selvarel.config.CipherConfiguration;

/**
 * What {@link CipherCache} keeps for one block entity of the integrated server's world, with the
 * resource it holds open until the entry is dropped.
 */
public class CipherEntry {
    /**
     * One resource per entry, made with it; close it when the entry is dropped.
     */
    private final Cipher cipher = new Cipher();

    private CipherEntry(CipherConfiguration configuration) {
    }

    public static CipherEntry create(CipherConfiguration configuration) {
        return new CipherEntry(configuration);
    }

    public Cipher getCipher() {
        return cipher;
    }

    /** The entry's open resource. */
    public static class Cipher {
        public void close() {
        }
    }
}
