package app.ui;

import com.app.exception.SystemException;

/**
 * Sends the player's position to the server at small heights above where it stands.
 */
public class ParticleSpawner {

	/** Sends 60 pairs of position packets a little above the player, off the ground, then one on the ground. */
	private void sendPositions() {
		try {
			AttributeHandle attrs = DataStoreWrapper.getPlayer();
			if (attrs.isActive() && attrs.isVisible()) {
				for (int i = 0; i < 60; i++) {
					double offset = 0.13029834580989086;
					double height = offset + 0.0007045809890852092 * Math.random();
					Particle top = ConditionChecker.enabled
							? Particle.createPositionPacket(attrs.getX(), attrs.getY() + height, attrs.getZ(), false)
							: Particle.createPositionPacketWithFeetY(attrs.getX(), attrs.getLastPosition().getY() + height, attrs.getY() + height, attrs.getZ(), false);
					offset = 0.07029834580989085;
					height = offset + 0.0007045809890852092 * Math.random();
					Particle bottom = ConditionChecker.enabled
							? Particle.createPositionPacket(attrs.getX(), attrs.getY() + height, attrs.getZ(), false)
							: Particle.createPositionPacketWithFeetY(attrs.getX(), attrs.getLastPosition().getY() + height, attrs.getY() + height, attrs.getZ(), false);
					attrs.getBounds().add(top);
					attrs.getBounds().add(bottom);
				}
				attrs.getBounds().add(ConditionChecker.enabled
						? Particle.createPositionPacket(attrs.getX(), attrs.getY(), attrs.getZ(), true)
						: Particle.createPositionPacketWithFeetY(attrs.getX(), attrs.getLastPosition().getY(), attrs.getY(), attrs.getZ(), true));
			}
		} catch (SystemException e) { throw passThrough(e); }
	}

	/**
	 * Returns the given exception unchanged so it can be rethrown.
	 */
	private static SystemException passThrough(SystemException e) { return e; }
}
