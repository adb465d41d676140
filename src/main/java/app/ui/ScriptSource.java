package app.ui;

import com.bravolin.analysis.ConstantPoolAnalyzer;

/**
 * The StackMap attribute (the CLDC stack map): u2 frame count, then per frame its code offset, its
 * locals and its stack. Its scanners read the body through getInfo.
 */
public class ScriptSource extends AttributeInfo {
    public ScriptSource(ConstantPoolAnalyzer cp, byte[] data) {
        // The name is always StackMap, whatever the data holds.
        super(cp, "StackMap", data);
    }
}
