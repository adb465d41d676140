package app.ui;

/**
 * A host entity seen from its position: current, previous and eye height.
 */
public class TileFace extends ObjectWrapper {
    public TileFace(Object handle) {
        super(handle);
    }

    /**
     * Each getter asks the host anew, and nothing is cached here.
     */
    public double getX() {
        return PacketMarker.instance().entityAccess.x(handle);
    }

    public double getY() {
        return PacketMarker.instance().entityAccess.y(handle);
    }

    public double getZ() {
        return PacketMarker.instance().entityAccess.z(handle);
    }

    /**
     * The previous position pairs with the current one for blending. For example, prevX 10, x 12
     * and t 0.5 give 10 + (12 - 10) * 0.5 = 11.
     */
    public double getPrevX() {
        return PacketMarker.instance().entityAccess.prevX(handle);
    }

    public double getPrevY() {
        return PacketMarker.instance().entityAccess.prevY(handle);
    }

    public double getPrevZ() {
        return PacketMarker.instance().entityAccess.prevZ(handle);
    }

    public float getEyeHeight() {
        return PacketMarker.instance().entityAccess.eyeHeight(handle);
    }
}
