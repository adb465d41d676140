package app.ui;

/**
 * Reference to a user: the social id and the name shown for it.
 */
public class ComponentRef {
    private final long id;
    private final String name;

    public ComponentRef(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public ComponentRef(PacketBuffer buffer) {
        // The read order must match writeTo: first the id as a long, then the name.
        this(buffer.readLong(), buffer.readString(16));
    }

    public void writeTo(PacketBuffer buffer) {
        buffer.writeLong(id);
        buffer.writeString(name);
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
