/*
 * Uses the wrapped object as a registry key, together with an entity's identifier, to look up
 * entries in the client's service registry.
 */
package com.network.core;

import app.ui.Client;
import app.ui.Entity2;
import app.ui.ObjectWrapper;
import app.ui.SoundEvent;

import java.util.Optional;

public class NetworkHandler extends ObjectWrapper {

    public Optional<Object> tryLookup(Entity2 entity) {
        // Returns an Optional, unlike lookup, which wraps the registry's get result in a
        // SoundEvent.
        return Client.instance.getServices().registry.find(unwrap(), entity.getIdentifier());
    }

    public SoundEvent lookup(Entity2 mappable) {
        return new SoundEvent(Client.instance.getServices().registry.get(unwrap(), mappable.getIdentifier()));
    }

    public NetworkHandler(Object wrapped) {
        super(wrapped);
    }
}
