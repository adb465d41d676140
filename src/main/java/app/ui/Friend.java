package app.ui;

/**
 * A user of the social server as packets carry it: id, name and the time (ms) the friendship or
 * entry was made.
 */
public class Friend {
    private final long id;
    private final String name;
    private final long timestamp;

    public Friend(long id, String name, long timestamp) {
        this.id = id;
        this.name = name;
        this.timestamp = timestamp;
    }

    public Friend(PacketBuffer buffer) {
        this(buffer.readLong(), buffer.readString(16), buffer.readLong());
    }

    public void writeTo(PacketBuffer buffer) {
        buffer.writeLong(id);
        buffer.writeString(name);
        buffer.writeLong(timestamp);
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
