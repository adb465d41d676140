package app.ui;

import com.security.crypto.CryptoMode;

/**
 * An extension of the {@link Label} component that keeps a duration for its lifecycle.
 * <p>
 * This class provides fluent methods for configuring its name, text, and duration, as well as {@link #reversed()}.
 */
public class TimedLabel extends Label
{
	/** The duration for which the label should be displayed. */
	private long duration;

	/**
	 * Creates a new {@code TimedLabel}.
	 *
	 * @param mode     The mode passed to {@link Label}.
	 * @param name     The name of the label.
	 * @param text     The text to be displayed.
	 * @param duration The total duration for the label's lifecycle.
	 */
	public TimedLabel(CryptoMode mode, String name, String text, long duration)
	{
		super(mode, name, new TextValue(text), 0.0, 0.0, duration);
		this.duration = duration;
	}

	/**
	 * Fluently sets the name of this label.
	 *
	 * @param name The new name.
	 * @return This {@code TimedLabel} instance for chaining.
	 */
	public TimedLabel named(String name)
	{
		setName(name);
		return this;
	}

	/**
	 * Fluently sets the text of this label's associated value.
	 *
	 * @param text The new text to display.
	 * @return This {@code TimedLabel} instance for chaining.
	 */
	public TimedLabel withText(String text)
	{
		((TextValue) getValue()).setText(text);
		return this;
	}

	/**
	 * Sets the duration of this label's lifecycle.
	 *
	 * @param duration The new duration.
	 */
	public void setDuration(long duration)
	{
		this.duration = duration;
	}

	/**
	 * Resets the time to the stored duration and inverts the speed.
	 *
	 * @return This {@code TimedLabel} instance for chaining.
	 */
	public TimedLabel reversed()
	{
		setTime(duration);
		setSpeed(-getSpeed());
		return this;
	}
}
