/*
 * StackMapTable attribute whose frames are edited by helper passes when bytecode is inserted or
 * shifted. updateFrames runs FrameValidator and then CodeBufferWriter, and relocate runs
 * CompactCodeWriter. copy remaps the body into another pool with ConstantPoolRemapper and turns a
 * BytecodeException into CustomException.
 */
package app.ui;

import com.app.exception.CustomException;
import com.bravolin.analysis.ConstantPoolAnalyzer;
import com.bravolin.error.BytecodeException;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Map;

public class StackMapTableAttribute extends AttributeInfo {
    void updateFrames(int where, int gap, boolean atWhere) throws BytecodeException {
        // Both passes get the same where and gap and run in this order. Only the second receives
        // atWhere.
        new FrameValidator(this, where, gap).apply();
        new CodeBufferWriter(this, where, gap, atWhere).process();
    }

    StackMapTableAttribute(ConstantPoolAnalyzer cp, int name, DataInputStream in) throws IOException {
        super(cp, name, in);
    }

    @Override
    public AttributeInfo copy(ConstantPoolAnalyzer cp, Map<String, String> classnames) throws CustomException{
        try {
            return new StackMapTableAttribute(cp, new ConstantPoolRemapper(constPool, info, cp, classnames).remap());
        } catch (BytecodeException e) {
            throw new CustomException("bad bytecode. fatal?");
        }
    }

    void relocate(int where, int shift) throws BytecodeException {
        new CompactCodeWriter(this, where, shift).process();
    }

    StackMapTableAttribute(ConstantPoolAnalyzer cp, byte[] newInfo) {
        super(cp, "StackMapTable", newInfo);
    }
}
