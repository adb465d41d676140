package com.app.handler;

import com.system.config.SystemConfiguration;

import java.util.function.BiConsumer;

/**
 * Applies a change to the party member configuration known by a key (the member's name).
 */
public interface ActionHandler {
    void handle(String key, BiConsumer<SystemConfiguration, String> mod);
}
