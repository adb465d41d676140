/*
 * Render client that exposes the world and the player from the data store and hands out an entity
 * render pass. It keeps one listener registry, which every instance shares.
 */
package com.app.event;

import app.ui.RenderClient;
import app.ui.TransformHolder;

import com.app.util.StringResourceManager;

public class EventListenerRegistry extends RenderClient {
	private static final StringResourceManager listenerRegistry = new StringResourceManager();
	
	public EventListenerRegistry(TransformHolder holder, float value) {
		super(holder, value);
	}
	
	/** The world being drawn. */
	public app.ui.ConnectionSettings getWorld() {
		return app.ui.DataStoreWrapper.getWorld();
	}

	public app.ui.AttributeHandle getThePlayer() {
		return app.ui.DataStoreWrapper.getPlayer();
	}

	public app.ui.EntityRenderPass getEntityRenderer() {
		// A new pass is built on each call, so two callers never share one.
		return new app.ui.EntityRenderPass();
	}

	public static StringResourceManager getEventListeners() {
		return listenerRegistry;
	}
	
	@Override
	public StringResourceManager getListeners() {
		return listenerRegistry;
	}
}
