/*
 * Base for class types: indexIn registers the descriptor as a class entry in the constant pool,
 * and compatibility comes down to descriptor equality.
 */
package app.ui;

import com.app.exception.SystemException;
import com.bravolin.analysis.ConstantPoolAnalyzer;

public abstract class ClassReference extends JvmType {
    @Override
    public int indexIn(ConstantPoolAnalyzer analyzer) {
        return analyzer.addClassInfo(this.getDescriptor());
    }

    /**
     * The Object verification type, whose datum is the class entry that indexIn adds.
     */
    @Override
    public int getTag() {
        return StackMapFrames.OBJECT;
    }

    public abstract void combineWith(JvmType other);

    @Override
    String describe(java.util.Set<JvmType> visited) {
        return this.getDescriptor();
    }

    @Override
    public boolean isCompatible(JvmType other) {
        // An unresolved operand decides compatibility itself, with the arguments swapped;
        // otherwise the two descriptors must match exactly.
        try {
            if (other.isUnresolved()) {
                return other.isCompatible(this);
            }
        } catch (SystemException e) {
            throw wrap(e);
        }
    
        return this.getDescriptor().equals(other.getDescriptor());
    }

    private static SystemException wrap(SystemException e) {
        return e;
    }
}
