package app.ui;

/**
 * A generic implementation of {@link LabelFormatter} that uses the {@code toString()} method
 * of an element to generate its label.
 *
 * @param <T> The type of element, which must implement the {@link Displayable} interface.
 */
public class ToStringFormatter<T extends Displayable> implements LabelFormatter<T>
{
	/** A default, reusable instance of this formatter. */
	public static final LabelFormatter<Displayable> DEFAULT = new ToStringFormatter<>();

	/**
	 * Formats the label for the given element by calling its {@code toString()} method.
	 *
	 * @param element The element to format.
	 * @return The string representation of the element, or an empty string if the element is null.
	 */
	@Override
	public String format(T element)
	{
		return (element != null) ? element.toString() : "";
	}
}
