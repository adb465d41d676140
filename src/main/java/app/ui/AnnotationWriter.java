package app.ui;

import com.bravolin.analysis.ConstantPoolAnalyzer;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes the body of an annotation attribute to a stream, big-endian.
 */
public class AnnotationWriter {
    protected final OutputStream out;
    protected final ConstantPoolAnalyzer pool;

    public AnnotationWriter(OutputStream out, ConstantPoolAnalyzer pool) {
        this.out = out;
        this.pool = pool;
    }

    public void writeShort(int value) throws IOException {
        // High byte first. OutputStream.write keeps only the low 8 bits of each call, so 0x1234
        // writes 0x12 then 0x34.
        out.write(value >>> 8);
        out.write(value);
    }

    /** Writes num_annotations. */
    public void writeAnnotationCount(int count) throws IOException {
        writeShort(count);
    }
}
