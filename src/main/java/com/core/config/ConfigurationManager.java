package com.core.config;

import app.ui.ComponentRef;
import app.ui.ResourcePacketBase;
import app.ui.UserState;

import com.network.communication.NetworkChannelHandler;

public class ConfigurationManager extends ResourcePacketBase {
	private static boolean initialized;

	static {
		// initialized starts false, so isReady is true and the block leaves initialized false.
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

	public static void setInitialized(boolean initialized) {
		ConfigurationManager.initialized = initialized;
	}

	public ConfigurationManager(NetworkChannelHandler connection, ComponentRef user, UserState state) {
		super(connection, user);

		// Save the state.
		this.state = state;
	}

	public static boolean isInitialized() {
		return initialized;
	}

	/**
	 * Return the user's state.
	 * 
	 * @return The user's state.
	 */
	public UserState getState() {
		return state;
	}

	private final UserState state;
}
