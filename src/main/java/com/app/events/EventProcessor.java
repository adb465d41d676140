package com.app.events;

import app.ui.PacketBuffer;
import app.ui.PingPacket2;

import com.app.core.BaseEntity;

import org.jetbrains.annotations.Nullable;

public class EventProcessor extends BaseEntity<PingPacket2> {
    // The rate-limit verdict on a ping
    private boolean allowed;
    private int remaining;
    private long refillTime;

    /**
     * Empty reply for readBody to fill.
     */
    public EventProcessor() {
        super();
    }

    /**
     * The reply to this ping: whether it is allowed, the pings left and when they refill.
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
