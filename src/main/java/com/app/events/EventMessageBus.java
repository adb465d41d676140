/*
 * Event carrying a mutable DataTransformationHandler message. Both the static and the instance
 * getter return the same listener registry, which every instance shares.
 */
package com.app.events;

import com.app.util.StringResourceManager;
import com.core.processing.DataTransformationHandler;
import com.game.client.GameClientInterface;

/**
 * Event carrying a DataTransformationHandler message.
 */
public class EventMessageBus extends GameClientInterface {
    private static final StringResourceManager listenerRegistry = new StringResourceManager();
    /**
     * Not final, because setMessage can swap it; code holding this event should read it back
     * through getMessage instead of keeping the value passed in.
     */
    private DataTransformationHandler message;

    public EventMessageBus(DataTransformationHandler message) {
        this.message = message;
    }

    @Override
    public StringResourceManager getListeners() {
        return listenerRegistry;
    }

    public static StringResourceManager getEventListeners() {
        return listenerRegistry;
    }

    public DataTransformationHandler getMessage() {
        return this.message;
    }

    public void setMessage(DataTransformationHandler message) {
        this.message = message;
    }

    /**
     * Fires the message.
     * @return true if the message was fired successfully, false otherwise
     */
    @Override
    public boolean fire() {
        return super.fire();
    }
}
