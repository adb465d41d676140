package app.ui;

import com.bravolin.analysis.ConstantPoolAnalyzer;

import java.util.Set;

/**
 * An object created by the new instruction at offset and not yet initialized.
 */
public class VerifiedType extends TypeDescriptor {
    final int offset;

    VerifiedType(int offset, String descriptor) {
        super(descriptor);
        this.offset = offset;
    }

    public VerifiedType copy() {
        return new VerifiedType(offset, getDescriptor());
    }

    @Override
    public int getTag() {
        return StackMapFrames.UNINIT;
    }

    @Override
    public int indexIn(ConstantPoolAnalyzer pool) {
        return offset;
    }

    @Override
    String describe(Set<JvmType> seen) {
        return "uninit:" + getDescriptor() + "@" + offset;
    }
}
