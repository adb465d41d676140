/*
 * Hands out MetricHolder wrappers for fixed values held by valueFactoryAccess, one static method
 * per slot name. Callers read these values through MetricHolder's isFlagSet, getIntValue and
 * getFloatValue. The constructor wraps a handle, yet none of the static methods touch an instance.
 */
package app.ui;

/**
 * Value wrapper
 */
public class ValueFactory extends ObjectWrapper {

    public ValueFactory(Object instance) {
        super(instance);
    }

    /**
     * Every slot method takes no arguments and builds a new MetricHolder each time. Two calls
     * therefore never return the same wrapper object, even when the bridge returns the same value.
     */
    public static MetricHolder slotX() {
        return new MetricHolder(PacketMarker.instance().valueFactoryAccess.slotX());
    }

    public static MetricHolder slotJ() {
        return new MetricHolder(PacketMarker.instance().valueFactoryAccess.slotJ());
    }

    public static MetricHolder slotM() {
        return new MetricHolder(PacketMarker.instance().valueFactoryAccess.slotM());
    }

    public static MetricHolder slotP() {
        return new MetricHolder(PacketMarker.instance().valueFactoryAccess.slotP());
    }

    public static MetricHolder slotQ() {
        return new MetricHolder(PacketMarker.instance().valueFactoryAccess.slotQ());
    }

    /**
     * Two-letter names such as slotLl sit beside single-letter ones such as slotL. Each maps to
     * the bridge method of the identical name, so they are distinct slots.
     */
    public static MetricHolder slotLl() {
        return new MetricHolder(PacketMarker.instance().valueFactoryAccess.slotLl());
    }

    public static MetricHolder slotD() {
        return new MetricHolder(PacketMarker.instance().valueFactoryAccess.slotD());
    }

    public static MetricHolder slotN() {
        return new MetricHolder(PacketMarker.instance().valueFactoryAccess.slotN());
    }

    public static MetricHolder slotL() {
        return new MetricHolder(PacketMarker.instance().valueFactoryAccess.slotL());
    }

    /**
     * Results are not cached here; each call goes back to the bridge, so a value that changes in
     * the bridge shows up on the next call.
     */
    public static MetricHolder slotA() {
        return new MetricHolder(PacketMarker.instance().valueFactoryAccess.slotA());
    }

    public static MetricHolder slotI() {
        return new MetricHolder(PacketMarker.instance().valueFactoryAccess.slotI());
    }

    public static MetricHolder slotV() {
        return new MetricHolder(PacketMarker.instance().valueFactoryAccess.slotV());
    }

    public static MetricHolder slotY() {
        return new MetricHolder(PacketMarker.instance().valueFactoryAccess.slotY());
    }

    public static MetricHolder slotT() {
        return new MetricHolder(PacketMarker.instance().valueFactoryAccess.slotT());
    }

    public static MetricHolder slotE() {
        return new MetricHolder(PacketMarker.instance().valueFactoryAccess.slotE());
    }

    public static MetricHolder slotB() {
        return new MetricHolder(PacketMarker.instance().valueFactoryAccess.slotB());
    }

    public static MetricHolder slotK() {
        return new MetricHolder(PacketMarker.instance().valueFactoryAccess.slotK());
    }

    public static MetricHolder slotAa() {
        return new MetricHolder(PacketMarker.instance().valueFactoryAccess.slotAa());
    }

    public static MetricHolder slotZ() {
        return new MetricHolder(PacketMarker.instance().valueFactoryAccess.slotZ());
    }

    public static MetricHolder slotO() {
        return new MetricHolder(PacketMarker.instance().valueFactoryAccess.slotO());
    }

    public static MetricHolder slotGg() {
        return new MetricHolder(PacketMarker.instance().valueFactoryAccess.slotGg());
    }

    public static MetricHolder slotF() {
        return new MetricHolder(PacketMarker.instance().valueFactoryAccess.slotF());
    }

    public static MetricHolder slotZz() {
        return new MetricHolder(PacketMarker.instance().valueFactoryAccess.slotZz());
    }

    public static MetricHolder slotS() {
        return new MetricHolder(PacketMarker.instance().valueFactoryAccess.slotS());
    }

    public static MetricHolder slotEe() {
        return new MetricHolder(PacketMarker.instance().valueFactoryAccess.slotEe());
    }

    public static MetricHolder slotKk() {
        return new MetricHolder(PacketMarker.instance().valueFactoryAccess.slotKk());
    }

    public static MetricHolder slotVv() {
        return new MetricHolder(PacketMarker.instance().valueFactoryAccess.slotVv());
    }

    public static MetricHolder slotG() {
        return new MetricHolder(PacketMarker.instance().valueFactoryAccess.slotG());
    }

    /**
     * Like the other doubled names, slotII calls the bridge method of exactly the same name.
     */
    public static MetricHolder slotII() {
        return new MetricHolder(PacketMarker.instance().valueFactoryAccess.slotII());
    }

    public static MetricHolder slotU() {
        return new MetricHolder(PacketMarker.instance().valueFactoryAccess.slotU());
    }

    public static MetricHolder slotW() {
        return new MetricHolder(PacketMarker.instance().valueFactoryAccess.slotW());
    }

    public static MetricHolder slotTt() {
        return new MetricHolder(PacketMarker.instance().valueFactoryAccess.slotTt());
    }

    public static MetricHolder slotBb() {
        return new MetricHolder(PacketMarker.instance().valueFactoryAccess.slotBb());
    }

    public static MetricHolder slotQq() {
        return new MetricHolder(PacketMarker.instance().valueFactoryAccess.slotQq());
    }

    public static MetricHolder slotWw() {
        return new MetricHolder(PacketMarker.instance().valueFactoryAccess.slotWw());
    }

    public static MetricHolder slotR() {
        return new MetricHolder(PacketMarker.instance().valueFactoryAccess.slotR());
    }

    public static MetricHolder slotUu() {
        return new MetricHolder(PacketMarker.instance().valueFactoryAccess.slotUu());
    }

    public static MetricHolder slotSs() {
        return new MetricHolder(PacketMarker.instance().valueFactoryAccess.slotSs());
    }

    public static MetricHolder slotH() {
        return new MetricHolder(PacketMarker.instance().valueFactoryAccess.slotH());
    }

    /**
     * Adding a slot needs a bridge method of the same name on valueFactoryAccess and a factory
     * here following this pattern.
     */
    public static MetricHolder slotC() {
        return new MetricHolder(PacketMarker.instance().valueFactoryAccess.slotC());
    }
}
