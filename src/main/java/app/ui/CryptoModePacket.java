/*
 * Carries one CryptoMode value as a packet whose BaseEntity type argument is InviteMessage. The
 * body is only that enum. A static initialized flag sits alongside it and is reached through
 * isInitialized, isUninitialized and setInitialized.
 */
package app.ui;

import com.app.core.BaseEntity;
import com.security.constants.CryptoMode;

public class CryptoModePacket extends BaseEntity<InviteMessage> {
    static {
        if(!CryptoModePacket.isUninitialized()) {
            setInitialized(true);
        }
    }
        private static boolean initialized;
    private CryptoMode cryptoMode;

    @Override
    public void writeBody(PacketBuffer zeusPacketBuffer) {
        zeusPacketBuffer.writeEnum(cryptoMode);
    }

    public CryptoModePacket() {
    }

    /**
     * Hands the InviteMessage to the BaseEntity constructor and keeps the mode for writeBody.
     */
    public CryptoModePacket(InviteMessage packet, CryptoMode cryptoMode) {
        super(packet);
        this.cryptoMode = cryptoMode;
    }

    public CryptoMode getCryptoMode() {
        return cryptoMode;
    }

    @Override
    public void readBody(PacketBuffer zeusPacketBuffer) {
        cryptoMode = zeusPacketBuffer.readEnum(CryptoMode.class);
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /**
     * The negation of isInitialized, so the two always disagree.
     */
    public static boolean isUninitialized() {
        return !isInitialized();
    }

    public static void setInitialized(boolean initialized) {
        CryptoModePacket.initialized = initialized;
    }
}
