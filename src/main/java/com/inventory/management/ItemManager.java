package com.inventory.management;

import app.ui.PacketBuffer;

/**
 * A group (party): its leader's id and the ids of all members, leader included.
 */
public class ItemManager {
    private final long leaderId;
    private final long[] memberIds;

    public ItemManager(long leaderId, long[] memberIds) {
        this.leaderId = leaderId;
        this.memberIds = memberIds;
    }

    public ItemManager(PacketBuffer buffer) {
        this.leaderId = buffer.readLong();
        this.memberIds = new long[buffer.readVarInt()];
        for (int i = 0; i < memberIds.length; i++) {
            memberIds[i] = buffer.readLong();
        }
    }

    public void writeTo(PacketBuffer buffer) {
        buffer.writeLong(leaderId);
        buffer.writeVarInt(memberIds.length);
        for (long id : memberIds) {
            buffer.writeLong(id);
        }
    }
}
