package com.app.task;

import app.ui.PacketBuffer;
import app.ui.UserHandlePacket;

import com.app.core.BaseEntity;

import org.jetbrains.annotations.Nullable;

/**
 * Reply to UserHandlePacket (remove a member from the sender's group): whether it was done.
 */
public class TaskQueue extends BaseEntity<UserHandlePacket> {
    private boolean success;

    public TaskQueue() {
    }

    public TaskQueue(@Nullable UserHandlePacket packet, boolean success) {
        super(packet);
        this.success = success;
    }

    @Override
    public void writeBody(PacketBuffer buffer) {
        buffer.writeBoolean(success);
    }

    @Override
    public void readBody(PacketBuffer buffer) {
        success = buffer.readBoolean();
    }
}
