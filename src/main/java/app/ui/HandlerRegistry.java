/*
 * A packet with empty body methods, paired with RegistryPacket. It also holds a static CacheSlot
 * array shared by all instances through getSharedHandlers and setSharedHandlers.
 */
package app.ui;

import com.app.core.BaseEntity;

public class HandlerRegistry extends BaseEntity<RegistryPacket> {
    static {
        if(HandlerRegistry.getSharedHandlers() != null) {
            setSharedHandlers(new CacheSlot[4]);
        }
    }
    private static CacheSlot[] sharedHandlers;

    public static void setSharedHandlers(CacheSlot[] sharedHandlers) {
        HandlerRegistry.sharedHandlers = sharedHandlers;
    }

    @Override
    public void writeBody(PacketBuffer zeusPacketBuffer) {
    }

    public static CacheSlot[] getSharedHandlers() {
        return sharedHandlers;
    }

    @Override
    public void readBody(PacketBuffer zeusPacketBuffer) {
    }
}
