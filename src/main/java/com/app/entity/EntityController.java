package com.app.entity;

import app.ui.BoundingBox2;

import com.app.util.StringResourceManager;
import com.game.client.GameClientInterface;

/**
 * Event exposing an entity's step height.
 */
public class EntityController extends GameClientInterface {
	private static final StringResourceManager listenerRegistry = new StringResourceManager();
	
	/** The entity being controlled */
	private final BoundingBox2 entity;
	
	private static float realHeight;
	
	public static StringResourceManager getEventListeners() {
		return listenerRegistry;
	}
	
	/**
	 * Static, so every instance returns the same value.
	 */
	public double getRealHeight() {
		return realHeight;
	}
	
	/**
	 * Package-private; wraps the raw handle in a new BoundingBox2 each time it is built.
	 */
	EntityController(Object handle) {
		entity = new BoundingBox2(handle);
		// The step height as the event finds it, before any listener changes it.
		realHeight = (float) entity.getStepHeight();
	}
	
	public BoundingBox2 getEntity() {
		return entity;
	}
	
	/**
	 * Gets the entity's step height.
	 * 
	 * @return step height
	 */
	public double getStepHeight() {
		return entity.getStepHeight();
	}
	
	/**
	 * Sets the entity's step height.
	 * 
	 * @param height step height
	 */
	public void setStepHeight(double height) {
		// Narrowed to float, so precision beyond float is lost; getStepHeight may not return the
		// exact value set.
		entity.setStepHeight((float) height);
	}
	
	@Override
	public StringResourceManager getListeners() {
		return listenerRegistry;
	}
	
	@Override
	public boolean fire() {
		return super.fire();
	}
}
