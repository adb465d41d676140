/*
 * Presents a float constant-pool entry as a constant tagged 'F', reading the pool whenever the
 * value or its text is requested.
 */
package app.ui;

import com.bravolin.analysis.ConstantPoolAnalyzer;

public class FloatConstant extends ConstantEntry {

    int index;

    public float floatValue() {
        return constantPool.getFloat(index);
    }

    @Override
    public String toString() {
        return Float.toString(floatValue());
    }

    public FloatConstant(int index, ConstantPoolAnalyzer analyzer) {
        super('F', analyzer);
        this.index = index;
    }

}
