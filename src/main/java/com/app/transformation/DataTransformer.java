package com.app.transformation;

import app.ui.PacketBuffer;
import app.ui.UserIdPacket;

import com.app.core.BaseEntity;

import org.jetbrains.annotations.Nullable;

/**
 * Reply to UserIdPacket (remove a friend): whether it was done.
 */
public class DataTransformer extends BaseEntity<UserIdPacket> {
    private boolean success;

    public DataTransformer() {
    }

    public DataTransformer(@Nullable UserIdPacket packet, boolean success) {
        super(packet);
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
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
