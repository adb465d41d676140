package app.ui;

import com.app.exception.CustomException;
import com.bravolin.analysis.ConstantPoolAnalyzer;
import com.bravolin.error.BytecodeException;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Map;

public class StackMapTableAttribute extends AttributeInfo {
    /**
     * Runs FrameValidator and then CodeBufferWriter, both with the same position and adjustment.
     * Both work on this attribute.
     */
    void updateFrames(int where, int adjusted, boolean widen) throws BytecodeException {
        FrameValidator deleter = new FrameValidator(this, where, adjusted);
        deleter.apply();
        CodeBufferWriter inserter = new CodeBufferWriter(this, where, adjusted, widen);
        inserter.process();
    }

    @Override
    void write(DataOutputStream out) throws IOException { 
        super.write(out);
    }

    StackMapTableAttribute(ConstantPoolAnalyzer cp, int name, DataInputStream in) throws IOException {
        super(cp, name, in);
    }

    @Override
    public AttributeInfo copy(ConstantPoolAnalyzer cp, Map<String, String> classnames) throws CustomException{
        try {
            // remap() returns a new body whose pool references point into cp, with class names
            // mapped through classnames.
            ConstantPoolRemapper cpr = new ConstantPoolRemapper(constPool, info, cp, classnames);
            return new StackMapTableAttribute(cp, cpr.remap());
        } catch (BytecodeException e) {
            // The BytecodeException is not attached as the cause, so only this message reaches the
            // caller.
            throw new CustomException("bad bytecode. fatal?");
        }
    }

    void relocate(int where, int shift) throws BytecodeException {
        CompactCodeWriter relocator = new CompactCodeWriter(this, where, shift);
        relocator.process();
    }

    StackMapTableAttribute(ConstantPoolAnalyzer cp, byte[] newInfo) {
        // The attribute name is always "StackMapTable", whatever name the source attribute had.
        super(cp, "StackMapTable", newInfo);
    }
}
