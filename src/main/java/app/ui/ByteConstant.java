/*
 * Reads an integer constant-pool entry on demand and presents it as a byte constant tagged 'B'.
 */
package app.ui;

import com.bravolin.analysis.ConstantPoolAnalyzer;

public class ByteConstant extends ConstantEntry {

    int index;

    public byte byteValue() {
        // Narrowing keeps the low eight bits, so a stored 200 reads as -56.
        return (byte) constantPool.getInt(index);
    }

    @Override
    public String toString() {
        return Byte.toString(byteValue());
    }

    public ByteConstant(int index, ConstantPoolAnalyzer analyzer) {
        super('B', analyzer);
        this.index = index;
    }

}
