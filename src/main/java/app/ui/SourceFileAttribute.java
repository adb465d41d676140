/*
 * SourceFile attribute whose two-byte body is a big-endian constant pool index of a UTF8 file
 * name. copy reads the name as text and adds it to the target pool, so the class-name map plays no
 * part.
 */
package app.ui;

import com.app.util.DataProcessor;
import com.bravolin.analysis.ConstantPoolAnalyzer;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Map;

public class SourceFileAttribute extends AttributeInfo {
    SourceFileAttribute(ConstantPoolAnalyzer cp,int name_index, DataInputStream in)
        throws IOException {
        super(cp, name_index, in);
    }

    @Override
    public AttributeInfo copy(ConstantPoolAnalyzer cp2, Map<String, String> classnameMap) {
        return new SourceFileAttribute(cp2, getSourceFileName());
   }

    public SourceFileAttribute(ConstantPoolAnalyzer cp, String sourceName) {
        super(cp, "SourceFile");
        // The index returned by addUtf8Info is stored high byte first, so 0x0105 becomes {0x01,
        // 0x05}.
        int index = cp.addUtf8Info(sourceName);
        
        // big-endian u2 constant pool index
        byte[] body = new byte[2];
        body[0] = (byte)(index >>> 8);
        body[1] = (byte)(index & 255);
        setInfo(body);
    }

    public String getSourceFileName() {
        return getConstPool().getUtf8Info(DataProcessor.readU16bit(getInfo(), 0));
    } 
}
