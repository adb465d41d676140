/*
 * Synthetic attribute with an empty body. copy just builds a fresh empty attribute in the target
 * pool, ignoring classnames, since there is nothing to remap.
 */
package app.ui;

import com.bravolin.analysis.ConstantPoolAnalyzer;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Map;

public class SyntheticAttribute extends AttributeInfo {
    public SyntheticAttribute(ConstantPoolAnalyzer cp) {
        super(cp, "Synthetic", new byte[0]);
    }

    @Override
    public AttributeInfo copy(ConstantPoolAnalyzer cp, Map<String, String> classnames) {
        return new SyntheticAttribute(cp);
    }

    SyntheticAttribute(ConstantPoolAnalyzer cp, int name, DataInputStream in) throws IOException {
        super(cp, name, in);
    }
}
