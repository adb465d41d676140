package com.core.events;

import app.ui.AttributeHandle;
import app.ui.ConnectionSettings;
import app.ui.DataStoreWrapper;
import app.ui.FloatValueHolder;

import com.app.util.StringResourceManager;
import com.game.client.GameClientInterface;

/**
 * Both constructors are protected, so subclasses such as EventEmitter create these events.
 */
public class TimedEventHandler extends GameClientInterface {

	@Override
	public StringResourceManager getListeners() {
		return eventListeners;
	}

	/**
	 * Constructor taking the ticks from a value holder.
	 * 
	 * @param ticks
	 *            Holder the tick value is read from.
	 */
	protected TimedEventHandler(final FloatValueHolder ticks) {
		// The holder is read once here; later changes to it are not seen.
		this.ticks = ticks.getInterpolated(false);
	}

	/**
	 * Constructor taking the ticks directly; -1 uses the current value from the
	 * configuration.
	 * 
	 * @param ticks
	 *            The tick value.
	 */
	protected TimedEventHandler(final float ticks) {
		// Only exactly -1 takes the value from the config; other negative values are kept as
		// given.
		this.ticks = (ticks == -1) ? DataStoreWrapper.getConfig().getPartialTicks() : ticks;
	}

	/**
	 * Get the ticks of this event.
	 * 
	 * @return The tick value.
	 */
	public float getTicks() {
		return this.ticks;
	}

	/** The world the event happens in: the one loaded now. */
	public ConnectionSettings getWorld() {
		return DataStoreWrapper.getWorld();
	}

	/** The local player. */
	public AttributeHandle getThePlayer() {
		return DataStoreWrapper.getPlayer();
	}

	/**
	 * Getter for the event listeners.
	 * 
	 * @return The event listeners.
	 */
	public static StringResourceManager getEventListeners() {
		return eventListeners;
	}

	/**
	 * Fixed at construction, so getTicks always returns the same value.
	 */
	private final float ticks;

	/** Grouping of listeners included with the event. */
	private static final StringResourceManager eventListeners = new StringResourceManager();

	@Override
	public boolean fire() {
		return super.fire();
	}

}
