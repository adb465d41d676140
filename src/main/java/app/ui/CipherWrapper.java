/*
 * Reads a cipher handle's configuration through CipherNatives.getConfig. Both getters make the
 * same native call and differ only in the holder type that wraps the result.
 */
package app.ui;

import com.selvarel.config.CipherConfiguration;

public class CipherWrapper extends GenericWrapper<CipherConfiguration> {
    public CipherWrapper(Object obj) {
        super(obj);
    }

    public AttributeSetHolder getCipherConfig() {
        return new AttributeSetHolder(CipherNatives.getConfig(AppHolder.get().cipher, this.handle));
    }

    public PlayerAttributeHolder getCipherSpec() {
        return new PlayerAttributeHolder(CipherNatives.getConfig(AppHolder.get().cipher, this.handle));
    }
}
