package com.core.config;

import app.ui.ComponentRef;
import app.ui.ResourcePacketBase;
import app.ui.UserState;

import com.network.communication.NetworkChannelHandler;

public class ConfigurationManager extends ResourcePacketBase {
	private static boolean enabled;

	static {
		// enabled starts false, so isReady is true and loading always leaves enabled set to true.
		if (!isReady()) {
			setInitialized(true);
		}
	}

	/**
	 * True exactly when not initialized, the inverse of isInitialized.
	 */
	public static boolean isReady() {
		if (!isInitialized()) {
			return true;
		}

		return false;
	}

	public static void setInitialized(boolean enabled) {
		ConfigurationManager.enabled = enabled;
	}

	public ConfigurationManager(NetworkChannelHandler connection, ComponentRef userToken, UserState settings) {
		super(connection, userToken);

		// Save the settings.
		this.settings = settings;
	}

	public static boolean isInitialized() {
		return enabled;
	}

	/**
	 * Return the settings.
	 * 
	 * @return The settings.
	 */
	public UserState getSettings() {
		return settings;
	}

	private final UserState settings;
}
