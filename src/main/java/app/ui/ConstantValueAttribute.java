/*
 * ConstantValue attribute whose two-byte body is a big-endian constant pool index. copy moves the
 * referenced entry into the target pool with copyEntry and builds a new attribute around the index
 * that call returns.
 */
package app.ui;

import com.app.util.DataProcessor;
import com.bravolin.analysis.ConstantPoolAnalyzer;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Map;

public class ConstantValueAttribute extends AttributeInfo {
    ConstantValueAttribute(ConstantPoolAnalyzer cp, int name, DataInputStream in) throws IOException {
        super(cp, name, in);
    }

    @Override
    public AttributeInfo copy(ConstantPoolAnalyzer cp, Map<String, String> classnames) {
            ConstantPoolAnalyzer srcCp = getConstPool();
            int index = getConstantValueIndex();
            return new ConstantValueAttribute(cp, srcCp.copyEntry(index, cp, classnames));
   }
    public ConstantValueAttribute(ConstantPoolAnalyzer cp, int index) {
        super(cp, "ConstantValue");
        // big-endian u2 constant pool index
        byte[] body = new byte[2];
        // High byte first: index 300 (0x012C) becomes {0x01, 0x2C}. Only indices 0 to 65535 fit in
        // the two bytes.
        body[0] = (byte)(index >>> 8);
        body[1] = (byte)(index & 255);
        setInfo(body);
    }

    /**
     * Reads the two bytes back as an unsigned value, so {0x01, 0x2C} gives 300.
     */
    public int getConstantValueIndex() {
        return DataProcessor.readU16bit(getInfo(), 0);
    }
}
