package app.ui;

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
        if (other.isUnresolved()) {
            return other.isCompatible(this);
        }
    
        return this.getDescriptor().equals(other.getDescriptor());
    }
}
