/*
 * Sends one user id as a long, taken from a Friend's getId when built from a member and read back
 * by readBody; paired with TaskQueue.
 */
package app.ui;

import com.app.core.BaseEntity;
import com.app.task.TaskQueue;

public class UserHandlePacket extends BaseEntity<TaskQueue> {
    private long userId;

    public UserHandlePacket() {
    }

    @Override
    public void writeBody(PacketBuffer zeusPacketBuffer) {
        zeusPacketBuffer.writeLong(userId);
    }

    public long getUserId(){
        return userId;
    }

    @Override
    public void readBody(PacketBuffer zeusPacketBuffer) {
        userId = zeusPacketBuffer.readLong();
    }

    public UserHandlePacket(Friend member) {
        this.userId = member.getId();
    }
}
