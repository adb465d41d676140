package com.app.config;

import app.ui.ClientSettings;

/**
 * The mod's switches that screens and checks read statically.
 */
public final class ConfigurationContainer {
    /** Events reach the mod's listeners while the game draws its screens. */
    public static final ClientSettings.Option eventBus = new ClientSettings.Option(true);

    private ConfigurationContainer() {
    }
}
