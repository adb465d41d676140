package app.ui;

import com.bravolin.analysis.ConstantPoolAnalyzer;

import java.util.Map;

/**
 * The StackMap attribute under the name its patchers use.
 */
public class BytecodeResult extends ScriptSource {
    public BytecodeResult(ConstantPoolAnalyzer cp, byte[] data) {
        super(cp, data);
    }

    @Override
    public AttributeInfo copy(ConstantPoolAnalyzer newPool, Map<String, String> map) {
        // The table is parsed against the new pool and name map before build makes the copy.
        ConstantPoolPatcher patcher = new ConstantPoolPatcher(this, newPool, map);
        patcher.parseTable();
        return patcher.build();
    }
}
