package app.ui;

/**
 * A player position packet of the host, made to be sent through the player's connection.
 */
public class Particle extends ObjectWrapper {
    public Particle(Object handle) {
        super(handle);
    }

    /** A position packet with one y (the host's form when {@link ConditionChecker#enabled}). */
    public static Particle createPositionPacket(double x, double y, double z, boolean onGround) {
        return new Particle(AppHolder.get().clientState.positionPacket(x, y, y, z, onGround));
    }

    /** A position packet that carries the feet y and the head y apart (the older form). */
    public static Particle createPositionPacketWithFeetY(double x, double feetY, double y, double z, boolean onGround) {
        return new Particle(AppHolder.get().clientState.positionPacket(x, feetY, y, z, onGround));
    }
}
