/*
 * Represents a member reference through two constant-pool UTF-8 indexes, one for the owning class
 * and one for the member name, and prints it as Class.member.
 */
package app.ui;

import com.bravolin.analysis.ConstantPoolAnalyzer;

public class MemberRefConstant extends ConstantEntry {

    int classIndex, nameIndex;

    public String getClassName() {
        // The class entry goes through ClassNames.toSourceName before use, while the member name
        // is returned as stored.
        return ClassNames.toSourceName(constantPool.getUtf8Info(classIndex));
    }

    public String getMemberName() {
        return constantPool.getUtf8Info(nameIndex);
    }

    @Override
    public String toString() {
        return getClassName() + "." + getMemberName();
    }

    public MemberRefConstant(int cNameIndex, int nNameIndex, ConstantPoolAnalyzer analyzer) {
        super('e', analyzer);
        classIndex = cNameIndex;
        nameIndex = nNameIndex;
    }

}
