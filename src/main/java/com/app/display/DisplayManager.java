package com.app.display;

import app.ui.ApiLevel;
import app.ui.Client;
import app.ui.DataStoreWrapper;
import app.ui.RenderUtil;
import app.ui.ShaderState;

import com.app.exception.SystemException;
import com.app.util.StringResourceManager;
import com.game.client.GameClientInterface;
import com.ui.rendering.UIComponentRenderer;

import org.lwjgl.opengl.GL11;

/**
 * Manages display/window resources and properties.
 */
public class DisplayManager extends GameClientInterface {
	/** Current display width in pixels */
	private static int displayWidth;
	
	/** Current display height in pixels */
	private static int displayHeight;
	
	/**
	 * One registry per event class, shared by all instances; getListeners and getEventListeners
	 * return the same object.
	 */
	private static final StringResourceManager listenerRegistry = new StringResourceManager();
	
	/**
	 * Reads the current display dimensions, sets up the rendering state and fires the event.
	 * Does nothing when the API level is at least 37 and the data store state is ready.
	 */
	public static void create() {
		// The early return skips every step below, so the display size fields keep their old
		// values.
		try {
			if (ApiLevel.current() >= 37 && DataStoreWrapper.getState().isReady()) {
				return;
			}
		} catch (SystemException e) {
			throw passThrough(e);
		}
		
		// Width and height must be read before the resize, the event and the window size below,
		// which all use them.
		displayWidth = DataStoreWrapper.getWidth();
		displayHeight = DataStoreWrapper.getHeight();
		
		// Standard alpha blending (source alpha, one minus source alpha)
		ShaderState.blendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
		
		// Resize comes before the renderer update and the event, so both see the new size.
		RenderUtil.setupScaledProjection(displayWidth, displayHeight);
		
		// Setup UI renderer
		Client.instance.getServices().getService(UIComponentRenderer.class).refresh();
		
		// Create and activate display manager
		new DisplayManager().fire();
		
		// Apply window size
		RenderUtil.setWindowSize(displayWidth, displayHeight);
	}
	
	// Getters
	public int getDisplayWidth() {
		// Instance getters read static fields, so every instance reports the size from the last
		// create call.
		return displayWidth;
	}
	
	public int getDisplayHeight() {
		return displayHeight;
	}
	
	public static StringResourceManager getEventListeners() {
		return listenerRegistry;
	}
	
	@Override
	public StringResourceManager getListeners() {
		return listenerRegistry;
	}
	
	private static SystemException passThrough(SystemException exception) {
		return exception;
	}
}
