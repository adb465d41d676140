package com.security.identity;

import app.ui.PacketBuffer;

import java.util.UUID;

/**
 * A friend's account as the friend list carries it: its social id (the events built from it call
 * it the timestamp), whether it is online, its game UUID and its name (serial).
 */
public class UuidSecurityManager {
    private final long timestamp;
    private final boolean enabled;
    private final UUID uuid;
    private final String serial;

    public UuidSecurityManager(long timestamp, boolean enabled, UUID uuid, String serial) {
        this.timestamp = timestamp;
        this.enabled = enabled;
        this.uuid = uuid;
        this.serial = serial;
    }

    public UuidSecurityManager(PacketBuffer buffer) {
        this(buffer.readLong(), buffer.readBoolean(), buffer.readUUID(), buffer.readString(16));
    }

    public void writeTo(PacketBuffer buffer) {
        buffer.writeLong(timestamp);
        buffer.writeBoolean(enabled);
        buffer.writeUUID(uuid);
        buffer.writeString(serial);
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public UUID getUuid() {
        return uuid;
    }

    public String getSerial() {
        return serial;
    }
}
