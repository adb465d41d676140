/*
 * Wraps one PingData, which writes itself and is rebuilt from the buffer on read; the BaseEntity
 * type argument is EventProcessor. A static int array shared by all instances sits beside it.
 */
package app.ui;

import com.app.core.BaseEntity;
import com.app.events.EventProcessor;

public class PingPacket2 extends BaseEntity<EventProcessor> {
    private PingData pingData;
    static {
        // The array is unset when the class loads, so it becomes four zeros.
        if(PingPacket2.getSharedArray() == null) {
            setSharedArray(new int[4]);
        }
    }
    private static int[] sharedArray;

    /**
     * Keeps the given object as it is; writeBody serializes it later.
     */
    public PingPacket2(PingData pingData) {
        this.pingData = pingData;
    }

    public PingPacket2() {
    }

    @Override
    public void writeBody(PacketBuffer zeusPacketBuffer) {
        pingData.writeTo(zeusPacketBuffer);
    }

    public static int[] getSharedArray() {
        return sharedArray;
    }

    @Override
    public void readBody(PacketBuffer zeusPacketBuffer) {
        pingData = new PingData(zeusPacketBuffer);
    }

    public PingData getPingData(){
        return pingData;
    }

    public static void setSharedArray(int[] sharedArray) {
        PingPacket2.sharedArray = sharedArray;
    }
}
