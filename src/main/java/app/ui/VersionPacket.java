/*
 * Sends one protocol version number as a var-int, which readBody reads back; paired with
 * GenericDataProcessor. A static name string, shared across instances, is given a default at class
 * load if it is still null.
 */
package app.ui;

import com.app.core.BaseEntity;
import com.util.processing.GenericDataProcessor;

public class VersionPacket extends BaseEntity<GenericDataProcessor> {
    static {
        if(VersionPacket.getName() == null) {
            setName("j7kQmb");
        }
    }
    private int version;
    private static String name;

    public VersionPacket() {
    }

    public static void setName(String name) {
        VersionPacket.name = name;
    }

    @Override
    public void writeBody(PacketBuffer zeusPacketBuffer) {
        // This is a var-int, so readBody must use readVarInt rather than readInt.
        zeusPacketBuffer.writeVarInt(version);
    }

    public VersionPacket(int protocolVersion) {
        this.version = protocolVersion;
    }

    public static String getName() {
        return name;
    }

    public int getVersion() {
        return version;
    }

    @Override
    public void readBody(PacketBuffer zeusPacketBuffer) {
        version = zeusPacketBuffer.readVarInt();
    }

}
