/*
 * Client event carrying an entity and a boolean end state; every instance shares one static
 * listener set, returned by both the instance and static getters.
 */
package com.core.entities;

import app.ui.BoundingBox2;

import com.app.util.StringResourceManager;
import com.game.client.GameClientInterface;

public class EntityEventHandler extends GameClientInterface {
	@Override
	public StringResourceManager getListeners() {
		return eventListeners;
	}

	public EntityEventHandler(Object entityIn, boolean endState) {
		// The incoming object is wrapped here, so getEntity returns the new BoundingBox2 rather
		// than the object passed in.
		entity = new BoundingBox2(entityIn);
		newStateSprinting = endState;
	}

	public boolean isNewStateSprinting() {
		return newStateSprinting;
	}

	public BoundingBox2 getEntity() {
		return entity;
	}

	public static StringResourceManager getEventListeners() {
		return eventListeners;
	}

	@Override
	public boolean fire() {
		return super.fire();
	}

	private final boolean newStateSprinting;
	private final BoundingBox2 entity;
	/**
	 * Created once at class load and never replaced.
	 */
	private static final StringResourceManager eventListeners = new StringResourceManager();
}
