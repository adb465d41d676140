/*
 * Carries a single user id as a long, copied from the Friend's getId at construction and restored
 * by readBody; paired with DataTransformer.
 */
package app.ui;

import com.app.core.BaseEntity;
import com.app.transformation.DataTransformer;

public class UserIdPacket extends BaseEntity<DataTransformer> {
    private long userId;

    public UserIdPacket(Friend friend) {
        this.userId = friend.getId();
    }

    @Override
    public void writeBody(PacketBuffer zeusPacketBuffer) {
        zeusPacketBuffer.writeLong(userId);
    }

    public long getUserId(){
        return userId;
    }

    public UserIdPacket() {
    }

    @Override
    public void readBody(PacketBuffer zeusPacketBuffer) {
        userId = zeusPacketBuffer.readLong();
    }
}
