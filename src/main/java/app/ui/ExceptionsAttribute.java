package app.ui;

import com.app.util.DataProcessor;
import com.bravolin.analysis.ConstantPoolAnalyzer;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Map;

public class ExceptionsAttribute extends AttributeInfo {
    ExceptionsAttribute(
            ConstantPoolAnalyzer poolAnalyzer, int nameIndex, DataInputStream content) throws IOException {
        super(poolAnalyzer, nameIndex, content);

    }

    /**
     * Builds a remapped copy under the new pool and leaves the source attribute unchanged.
     */
    private ExceptionsAttribute(ConstantPoolAnalyzer poolAnalyzer,
                                ExceptionsAttribute source,
                                Map<String, String> map) {
        super(poolAnalyzer, "Exceptions");
        remapFrom(source, map);
    }

    /**
     * The layout is a u2 count followed by u2 class indices, one per exception.
     */
    private void remapFrom(ExceptionsAttribute source, Map<String, String> map) {
        // get the old pool
        ConstantPoolAnalyzer oldPool = source.constPool;
        // and the new pool; this attribute's bytes are only set at the end
        // of this method
        ConstantPoolAnalyzer newPool = this.constPool;

        byte[] oldBytes = source.info;
        byte[] newBytes = new byte[oldBytes.length];
        // the number of exceptions is a short (2)
        newBytes[0] = oldBytes[0];
        newBytes[1] = oldBytes[1];

        // The loop is bounded by the byte length rather than the stored count, so every 2-byte
        // slot after the count is remapped.
        int j = 2;
        while(j < newBytes.length) {
            // get the old class index
            int oldClassIndex = DataProcessor.readU16bit(oldBytes, j);

            // remap it into the new pool
            int newIndex = oldPool.copyEntry(oldClassIndex, newPool, map);
            DataProcessor.write16bit(newIndex, newBytes, j);

            // increase j by an extra 2 because we just parsed a short (2)
            j += 2;
        }
        // The bytes are assigned only once every index has been remapped.
        this.info = newBytes;
    }

    @Override
    public AttributeInfo copy(ConstantPoolAnalyzer newPool, Map<String, String> map) {
        return new ExceptionsAttribute(newPool, this, map);
    }
}
