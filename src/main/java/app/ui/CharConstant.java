/*
 * Reads an integer constant-pool entry on demand and presents it as a char constant tagged 'C'.
 */
package app.ui;

import com.bravolin.analysis.ConstantPoolAnalyzer;

public class CharConstant extends ConstantEntry {

    int index;

    public char charValue() {
        // The cast keeps the low 16 bits, so a stored 97 prints as a.
        return (char) constantPool.getInt(index);
    }

    @Override
    public String toString() {
        return Character.toString(charValue());
    }

    public CharConstant(int index, ConstantPoolAnalyzer analyzer) {
        super('C', analyzer);
        this.index = index;
    }

}
