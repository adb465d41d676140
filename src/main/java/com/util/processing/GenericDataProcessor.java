package com.util.processing;

import app.ui.PacketBuffer;
import app.ui.VersionPacket;

import com.app.core.BaseEntity;

import org.jetbrains.annotations.Nullable;

/**
 * Reply to VersionPacket: the server's protocol version and whether the client's is accepted.
 */
public class GenericDataProcessor extends BaseEntity<VersionPacket> {
    private int serverVersion;
    private boolean accepted;

    /**
     * For reading: the fields stay 0 and false until readBody.
     */
    public GenericDataProcessor() {
    }

    public GenericDataProcessor(@Nullable VersionPacket packet, int serverVersion, boolean accepted) {
        super(packet);
        this.serverVersion = serverVersion;
        this.accepted = accepted;
    }

    public int getServerVersion() {
        return serverVersion;
    }

    public boolean isAccepted() {
        return accepted;
    }

    @Override
    public void writeBody(PacketBuffer buffer) {
        // The version goes as a VarInt, then the flag. readBody must read in this same order.
        buffer.writeVarInt(serverVersion);
        buffer.writeBoolean(accepted);
    }

    @Override
    public void readBody(PacketBuffer buffer) {
        serverVersion = buffer.readVarInt();
        accepted = buffer.readBoolean();
    }
}
