/*
 * Presents an integer constant-pool entry as a boolean constant tagged 'Z', reading the pool on
 * each call.
 */
package app.ui;

import com.bravolin.analysis.ConstantPoolAnalyzer;

public class BooleanConstant extends ConstantEntry {

    int index;

    public boolean booleanValue() {
        // Any nonzero stored int, such as 2 or -1, reads as true.
        return constantPool.getInt(index) != 0;
    }

    @Override
    public String toString() {
        return booleanValue() ? "true" : "false";
    }

    public BooleanConstant(int index, ConstantPoolAnalyzer analyzer) {
        super('Z', analyzer);
        this.index = index;
    }

}
