/*
 * Adds a ConfigurationManager getter to what ConfigSource already offers.
 */
package app.ui;

import com.system.config.ConfigurationManager;

public interface ConfigProvider extends ConfigSource {
    ConfigurationManager getConfiguration();
}
