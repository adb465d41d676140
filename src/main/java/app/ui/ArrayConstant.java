package app.ui;

import com.bravolin.analysis.ConstantPoolAnalyzer;

/**
 * On retrouve au niveau des types array des structures de la forme
 * 		char[] vowels = {'a', 'e', 'i', 'o', 'u', 'y'}
 * Cette classe donne une représentation uniforme de ces types de style de constantes.
 */
public class ArrayConstant extends ConstantEntry {

	ConstantEntry[] elements;
	ConstantEntry firstElement = null;

	/**
	 * Only a non-empty array updates firstElement. Null or empty keeps the earlier first element.
	 */
	public void setElements(ConstantEntry[] elements) {
		this.elements = elements;
		if (elements == null || elements.length <= 0) return;
		firstElement = elements[0];
	}

	@Override
	public String toString() {
		StringBuilder sb;
		sb = new StringBuilder();

		sb.append('{');
		// Null elements print as "{}", the same as an empty array.
		if (elements != null) {
			for (int i = 0; i < elements.length; i++) {
				sb.append(elements[i].toString());
				if ((i + 1) < elements.length) sb.append(", ");
			}
		}
		sb.append('}');

		return sb.toString();
	}

	public ArrayConstant(ConstantPoolAnalyzer analyzer) {
		super('[', analyzer);
		this.elements = null;
	}

}
