package app.ui;

import org.jetbrains.annotations.Nullable;

/**
 * What a ping marks: a block (its three coordinates) or an entity (the optional parent id, the
 * entity's tier, its position, and the marker's scale and rotation).
 */
public class PingData {
    private final PingTargetType type;
    private final int[] block;
    @Nullable
    private final Long parentId;
    private final int tier;
    private final double[] position;
    private final double scale;
    private final double rotation;

    /**
     * block is null for entity pings; only the BLOCK branches read it.
     */
    private PingData(PingTargetType type, int[] block, @Nullable Long parentId, int tier, double[] position, double scale, double rotation) {
        this.type = type;
        this.block = block;
        this.parentId = parentId;
        this.tier = tier;
        this.position = position;
        this.scale = scale;
        this.rotation = rotation;
    }

    /**
     * Position, scale 1 and rotation 0 match what the reading constructor fills in, so a block
     * ping comes back unchanged after a write and read. Example: 4, 64, -2 gives position 4.0,
     * 64.0, -2.0.
     */
    public static PingData of(int x, int y, int z) {
        return new PingData(PingTargetType.BLOCK, new int[]{x, y, z}, null, 0, new double[]{x, y, z}, 1.0, 0.0);
    }

    public static PingData create(@Nullable Long parentId, int tier, double[] position, double scale, double rotation) {
        return new PingData(PingTargetType.ENTITY, null, parentId, tier, position, scale, rotation);
    }

    /**
     * Reads in exactly the order writeTo writes; a change to one side needs the same change on the
     * other.
     */
    public PingData(PacketBuffer buffer) {
        this.type = buffer.readEnum(PingTargetType.class);
        if (type == PingTargetType.BLOCK) {
            this.block = new int[]{buffer.readInt(), buffer.readInt(), buffer.readInt()};
            this.parentId = null;
            this.tier = 0;
            this.position = new double[]{block[0], block[1], block[2]};
            this.scale = 1.0;
            this.rotation = 0.0;
        } else {
            this.block = null;
            // A presence flag comes first, then the id only when the flag is true.
            this.parentId = buffer.readBoolean() ? buffer.readLong() : null;
            this.tier = buffer.readVarInt();
            this.position = new double[]{buffer.readDouble(), buffer.readDouble(), buffer.readDouble()};
            this.scale = buffer.readDouble();
            this.rotation = buffer.readDouble();
        }
    }

    public void writeTo(PacketBuffer buffer) {
        buffer.writeEnum(type);
        if (type == PingTargetType.BLOCK) {
            buffer.writeInt(block[0]);
            buffer.writeInt(block[1]);
            buffer.writeInt(block[2]);
        } else {
            buffer.writeBoolean(parentId != null);
            if (parentId != null) {
                buffer.writeLong(parentId);
            }
            buffer.writeVarInt(tier);
            buffer.writeDouble(position[0]);
            buffer.writeDouble(position[1]);
            buffer.writeDouble(position[2]);
            buffer.writeDouble(scale);
            buffer.writeDouble(rotation);
        }
    }

    public PingTargetType getType() {
        return type;
    }

    @Nullable
    public Long getParentId() {
        return parentId;
    }

    public int getTier() {
        return tier;
    }

    /**
     * Returns the stored array itself, so a caller that changes it changes this ping.
     */
    public double[] getPosition() {
        return position;
    }
}
