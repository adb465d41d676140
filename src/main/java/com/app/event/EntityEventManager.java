package com.app.event;

import app.ui.BoundingBox2;

import com.app.util.StringResourceManager;
import com.game.client.GameClientInterface;

/**
 * Event carrying an entity.
 */
public class EntityEventManager extends GameClientInterface {
	/**
	 * Static, so listeners registered here receive every EntityEventManager fired.
	 */
	private static final StringResourceManager listenerRegistry = new StringResourceManager();
	
	/** The entity this event refers to */
	private final BoundingBox2 entity;
	
	/**
	 * The entity is stored as given, and null is not rejected.
	 */
	public EntityEventManager(BoundingBox2 entity) {
		this.entity = entity;
	}
	
	/**
	 * Gets the entity this event refers to.
	 */
	public BoundingBox2 getEntity() {
		return entity;
	}
	
	public static StringResourceManager getEventListeners() {
		return listenerRegistry;
	}
	
	@Override
	public StringResourceManager getListeners() {
		return listenerRegistry;
	}
}
