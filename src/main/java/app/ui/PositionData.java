package app.ui;

/**
 * A party member's position in the world.
 */
public class PositionData {
    private final double x;
    private final double y;
    private final double z;

    public PositionData(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public PositionData(PacketBuffer buffer) {
        // Reads x, y, z in that order, which is the order writeTo writes them, so both must change
        // together.
        this(buffer.readDouble(), buffer.readDouble(), buffer.readDouble());
    }

    public void writeTo(PacketBuffer buffer) {
        buffer.writeDouble(x);
        buffer.writeDouble(y);
        buffer.writeDouble(z);
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }
}
