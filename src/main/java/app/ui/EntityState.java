/*
 * Holds an entity's optional position, health and target, and moves them through a PacketBuffer.
 * Each field is written as a presence boolean, followed by its own encoding only when present, and
 * the buffer constructor reads them back in that same order.
 */
package app.ui;

import com.util.identifier.UniqueIdentifier;

import org.jetbrains.annotations.Nullable;

/**
 * Permet d'enregistrer les données d'une entité.
 */
public class EntityState {

	/**
	 * Position de l'entité.
	 */
	@Nullable
	private PositionData position;

	/**
	 * Données de santé.
	 */
	@Nullable
	private PlayerStatus health;

	/**
	 * La cible.
	 */
	@Nullable
	private UniqueIdentifier target;

	/**
	 * The order is position, health, target; the reading constructor depends on it, so reordering
	 * here breaks decoding.
	 */
	public void writeTo(PacketBuffer buffer) {
		buffer.writeBoolean(position != null);
		if (position != null) {
			position.writeTo(buffer);
		}
		buffer.writeBoolean(health != null);
		if (health != null) {
			health.write(buffer);
		}
		buffer.writeBoolean(target != null);
		if (target != null) {
			target.writeTo(buffer);
		}
	}

	@Nullable
	public UniqueIdentifier getTarget() {
		return target;
	}

	public EntityState(@Nullable PositionData position, @Nullable PlayerStatus health, @Nullable UniqueIdentifier target) {
		this.position = position;
		this.health = health;
		this.target = target;
	}

	/**
	 * A false flag leaves that field null; for example, flags false, true, false yield only
	 * health.
	 */
	public EntityState(PacketBuffer buffer) {
		if (buffer.readBoolean()) {
			position = new PositionData(buffer);
		}
		if (buffer.readBoolean()) {
			health = new PlayerStatus(buffer);
		}
		if (buffer.readBoolean()) {
			target = new UniqueIdentifier(buffer);
		}
	}

	@Nullable
	public PlayerStatus getHealth() {
		return health;
	}

	@Nullable
	public PositionData getPosition() {
		return position;
	}


}
