/*
 * Carries one Friend, preceded on the wire by a var-int 1; paired with UniqueIdentityRecord.
 */
package app.ui;

import com.app.core.BaseEntity;
import com.identity.management.UniqueIdentityRecord;

public class UserModelPacket extends BaseEntity<UniqueIdentityRecord> {
    private Friend user;

    public UserModelPacket(UniqueIdentityRecord packet) {
        super(packet);
    }

    @Override
    public void writeBody(PacketBuffer zeusPacketBuffer) {
        // Always writes 1 ahead of the Friend; readBody reads it and discards it.
        zeusPacketBuffer.writeVarInt(1);
        user.writeTo(zeusPacketBuffer);
    }

    public UserModelPacket(UniqueIdentityRecord packet, Friend user) {
        this(packet);
        this.user = user;
    }

    @Override
    public void readBody(PacketBuffer zeusPacketBuffer) {
        // Skips the leading var-int so that the Friend is read from the right position.
        zeusPacketBuffer.readVarInt();
        user = new Friend(zeusPacketBuffer);
    }

    public UserModelPacket() {
    }

    public Friend getUser(){
        return user;
    }
}
