/*
 * Exposes a double constant-pool entry as a constant tagged 'D', fetching the value from the pool
 * each time it is read or printed.
 */
package app.ui;

import com.bravolin.analysis.ConstantPoolAnalyzer;

public class DoubleConstant extends ConstantEntry {

    int index;

    public double doubleValue() {
        return constantPool.getDouble(index);
    }

    @Override
    public String toString() {
        return Double.toString(doubleValue());
    }

    public DoubleConstant(int index, ConstantPoolAnalyzer analyzer) {
        super('D', analyzer);
        this.index = index;
    }

}
