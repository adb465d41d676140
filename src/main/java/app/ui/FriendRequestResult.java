/*
 * Answers a FriendRequest with one success flag, written and read as a single boolean; the packet
 * passed to the constructor may be null.
 */
package app.ui;

import com.app.core.BaseEntity;

import org.jetbrains.annotations.Nullable;

public class FriendRequestResult extends BaseEntity<FriendRequest> {
    private boolean success;

    public FriendRequestResult(@Nullable FriendRequest packet, boolean success) {
        super(packet);
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * Leaves success false until readBody sets it.
     */
    public FriendRequestResult() {
    }

    @Override
    public void writeBody(PacketBuffer zeusPacketBuffer) {
        zeusPacketBuffer.writeBoolean(success);
    }

    @Override
    public void readBody(PacketBuffer zeusPacketBuffer) {
        success = zeusPacketBuffer.readBoolean();
    }
}
