package app.ui;

import com.app.exception.SystemException;

/**
 * Spawns particles around the current snapshot position.
 */
public class ParticleSpawner {

	/** Spawns two rings of particles and one final marker particle. */
	private void spawnParticles() {
		try {
			AttributeHandle attrs = DataStoreWrapper.getSnapshot();
			if (attrs.isActive() && attrs.isVisible()) {
				for (int i = 0; i < 60; i++) {
					double offset = 0.13029834580989086;
					double angle = offset + 0.0007045809890852092 * Math.random();
					Particle top = ConditionChecker.enabled
							? Particle.createParticle(attrs.getX(), attrs.getY() + angle, attrs.getZ(), false)
							: Particle.createParticleOffset(attrs.getX(), attrs.getLastPosition().getY() + angle, attrs.getY() + angle, attrs.getZ(), false);
					offset = 0.07029834580989085;
					angle = offset + 0.0007045809890852092 * Math.random();
					Particle bottom = ConditionChecker.enabled
							? Particle.createParticle(attrs.getX(), attrs.getY() + angle, attrs.getZ(), false)
							: Particle.createParticleOffset(attrs.getX(), attrs.getLastPosition().getY() + angle, attrs.getY() + angle, attrs.getZ(), false);
					attrs.getBounds().add(top);
					attrs.getBounds().add(bottom);
				}
				attrs.getBounds().add(ConditionChecker.enabled
						? Particle.createParticle(attrs.getX(), attrs.getY(), attrs.getZ(), true)
						: Particle.createParticleOffset(attrs.getX(), attrs.getLastPosition().getY(), attrs.getY(), attrs.getZ(), true));
			}
		} catch (SystemException e) { throw passThrough(e); }
	}

	/**
	 * Returns the given exception unchanged so it can be rethrown.
	 */
	private static SystemException passThrough(SystemException e) { return e; }
}
