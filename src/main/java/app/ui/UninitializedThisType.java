/*
 * Models the uninitializedThis verification type, which keeps its descriptor and copies itself as
 * a fresh instance with that same descriptor.
 */
package app.ui;

import com.bravolin.analysis.ConstantPoolAnalyzer;

import java.util.Set;

public class UninitializedThisType extends VerifiedType {
    @Override
    public VerifiedType copy() {
        return new UninitializedThisType(this.getDescriptor());
    }

    @Override
    public int getTag() {
        // 6 is the stack map frame tag for uninitializedThis, which carries no constant pool
        // index; that is why indexIn returns 0.
        return 6;
    }

    @Override
    public int indexIn(ConstantPoolAnalyzer analyzer) {
        return 0;
    }

    @Override
    String describe(Set<JvmType> visited) {
        return "uninit:this";
    }

    UninitializedThisType(String descriptor) {
        super(-1, descriptor);
    }
}
