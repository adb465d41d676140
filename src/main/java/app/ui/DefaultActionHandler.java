package app.ui;

import com.app.handler.ActionHandler;

import java.util.function.BiConsumer;

/**
 * 默认的修改器。
 */
public class DefaultActionHandler implements ActionHandler {


    @Override
    public void handle(String key, BiConsumer<com.system.config.SystemConfiguration, String> mod) {
        // Calls modify on the cached config for the given key, applying the requested change.
        CacheManager.getInstance().getConfig()
                .modify(key, config -> mod.accept(config, key));
    }
}
