package com.app.events;

import app.ui.DataStoreWrapper;

import com.app.exception.SystemException;
import com.app.util.StringResourceManager;
import com.game.client.GameClientInterface;

/**
 * Event that only passes when the watched value has changed after at least ten calls.
 */
public class EventDispatcher extends GameClientInterface {
    private static String[] strings = new String[4];
    private static final StringResourceManager listenerRegistry = new StringResourceManager();
    static float timeSinceChange = 0.0F;
    static float lastValue = 0.0F;

    /**
     * Counts the calls since the last value change and cancels the event
     * unless the counter was just reset.
     *
     * @return the result of firing the event
     */
    @Override
    public boolean fire() {
        float value = DataStoreWrapper.getConfig().getPartialTicks();

        try {
            ++timeSinceChange;
            // The change is measured against the previous call's value, not the value at the last
            // reset. The counter keeps climbing while the value is unchanged.
            if (value != lastValue && timeSinceChange >= 10.0F) {
                timeSinceChange = 0.0F;
            }
        } catch (SystemException e) {
            throw passThrough(e);
        }

        try {
            // Only the call that has just reset the counter passes. For example, calls 1 to 9 are
            // canceled, and call 10 passes if the value differs from call 9.
            if (timeSinceChange > 0.0F) {
                this.setCanceled(true);
            }
        } catch (SystemException e) {
            throw passThrough(e);
        }

        // Stored on every call, canceled or not, so the next comparison always uses the latest
        // value.
        lastValue = value;
        return super.fire();
    }

    public static String[] getStrings() {
        return strings;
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

	public static void setStrings(String[] values) {
		strings = values;
	}
}
