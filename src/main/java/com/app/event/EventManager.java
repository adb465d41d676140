/*
 * Event carrying a fixed profile, plus a class-wide active flag that every instance shares;
 * isInactive is simply the negation of isActive.
 */
package com.app.event;

import app.ui.Profile;

import com.app.exception.SystemException;
import com.app.util.StringResourceManager;

/**
 * Event carrying a profile, with a global active flag.
 */
public class EventManager implements com.game.events.EventListener {
    private static final StringResourceManager listenerRegistry = new StringResourceManager();
    /**
     * Static, so setting it through any caller changes it for all instances; the static block sets
     * it to false when the class loads.
     */
    private static boolean active;
    private final Profile profile;

    public static StringResourceManager getEventListeners() {
        return listenerRegistry;
    }

    public static boolean isInactive() {
        try {
            if (!isActive()) {
                return true;
            }
        } catch (SystemException e) {
            // passThrough returns the exception unchanged, so this rethrows the original
            // SystemException as is.
            throw passThrough(e);
        }

        return false;
    }

    public static void setActive(boolean value) {
        active = value;
    }

    public static boolean isActive() {
        return active;
    }

    static {
        setActive(false);
    }

    @Override
    public StringResourceManager getListeners() {
        return listenerRegistry;
    }

    private static SystemException passThrough(SystemException exception) {
        return exception;
    }

    public EventManager(Profile profile) {
        this.profile = profile;
    }

    public Profile getProfile() {
        return profile;
    }
}
