package app.ui;

import com.app.validation.Validator;

/**
 * Looks up elements by their index.
 */
public interface ElementLookup extends Validator
{
	/**
	 * Returns the element for the given index.
	 *
	 * @param index The index of the element.
	 * @return The element for that index.
	 */
	Element getElement(int index);
}
