package com.app.events;

import app.ui.PacketBuffer;
import app.ui.PingPacket2;

import com.app.core.BaseEntity;

import org.jetbrains.annotations.Nullable;

public class EventProcessor extends BaseEntity<PingPacket2> {
    // Event properties
    private boolean allowed;
    private int remaining;
    private long refillTime;

    /**
     * Constructor for creating an event request.
     */
    public EventProcessor() {
        super();
    }

    /**
     * Constructor for creating an event request with parameters.
     */
    public EventProcessor(@Nullable PingPacket2 packet, boolean allowed, int remaining, long refillTime) {
        super(packet);
        this.allowed = allowed;
        this.remaining = remaining;
        this.refillTime = refillTime;
    }

    @Override
    public void writeBody(PacketBuffer payload) {
        // The write order must match readBody exactly: boolean, varint, long.
        payload.writeBoolean(this.allowed);
        payload.writeVarInt(this.remaining);
        payload.writeLong(this.refillTime);
    }

    @Override
    public void readBody(PacketBuffer payload) {
        this.allowed = payload.readBoolean();
        this.remaining = payload.readVarInt();
        this.refillTime = payload.readLong();
    }

    public boolean isAllowed() {
        return allowed;
    }

    public int getRemaining() {
        return remaining;
    }

    public long getRefillTime() {
        return refillTime;
    }
}
