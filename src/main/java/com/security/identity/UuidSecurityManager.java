package com.security.identity;

import app.ui.PacketBuffer;

import java.util.UUID;

/**
 * A friend's account as the friend list carries it: its social id, whether it is online, its game
 * UUID and its name.
 */
public class UuidSecurityManager {
    private final long id;
    private final boolean online;
    private final UUID uuid;
    private final String name;

    public UuidSecurityManager(long id, boolean online, UUID uuid, String name) {
        this.id = id;
        this.online = online;
        this.uuid = uuid;
        this.name = name;
    }

    public UuidSecurityManager(PacketBuffer buffer) {
        // The reads run left to right and must stay in the same order as writeTo. A name over 16
        // characters is rejected.
        this(buffer.readLong(), buffer.readBoolean(), buffer.readUUID(), buffer.readString(16));
    }

    public void writeTo(PacketBuffer buffer) {
        buffer.writeLong(id);
        buffer.writeBoolean(online);
        buffer.writeUUID(uuid);
        // A null name is written as "", so it reads back as the empty string, not null.
        buffer.writeString(name);
    }

    public long getId() {
        return id;
    }

    public boolean isOnline() {
        return online;
    }

    public UUID getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }
}
