/*
 * A packet with no body fields, paired with FriendList, that also owns a static int array reached
 * through getSharedSizes and setSharedSizes.
 */
package app.ui;

import com.app.core.BaseEntity;

public class EmptyStatePacket extends BaseEntity<FriendList> {
    static {
        // The array is unset when the class loads, so it becomes five zeros.
        if(EmptyStatePacket.getSharedSizes() == null) {
            setSharedSizes(new int[5]);
        }
    }
    private static int[] sharedSizes;

    @Override
    public void writeBody(PacketBuffer zeusPacketBuffer) {
    }

    public static int[] getSharedSizes() {
        return sharedSizes;
    }

    @Override
    public void readBody(PacketBuffer zeusPacketBuffer) {
    }

    public static void setSharedSizes(int[] sharedSizes) {
        EmptyStatePacket.sharedSizes = sharedSizes;
    }
}
