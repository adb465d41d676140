package app.ui;

import com.app.core.ActionProcessor;
import com.bravolin.analysis.ConstantPoolAnalyzer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;

/**
 * Copies an annotation body into another constant pool while walking it: every pool index is
 * copied into the destination, and class names in type descriptors are renamed through the map.
 */
public class AbstractClassReader extends ActionProcessor {
    final ConstantPoolAnalyzer source;
    final ConstantPoolAnalyzer destination;
    final Map<String, String> map;
    /**
     * Holds the rewritten body. ByteArrayOutputStream.toByteArray returns a copy of what has been
     * written so far.
     */
    final ByteArrayOutputStream result = new ByteArrayOutputStream();
    AnnotationWriter writer;

    AbstractClassReader(byte[] info, ConstantPoolAnalyzer source, ConstantPoolAnalyzer destination, Map<String, String> map) {
        super(info);
        this.source = source;
        this.destination = destination;
        this.map = map;
        this.writer = new AnnotationWriter(result, destination);
    }

    byte[] getResult() {
        return result.toByteArray();
    }

    /**
     * Class names inside the descriptor are renamed before the string enters the destination pool,
     * so the index points at the renamed descriptor.
     */
    private int copyType(int index) {
        return destination.addUtf8Info(DescriptorMapper.rename(source.getUtf8Info(index), map));
    }

    @Override
    protected void onParameters(int count) throws IOException {
        // num_parameters is a single byte, so it goes out directly rather than through writeShort.
        writer.out.write(count);
    }

    @Override
    protected void onCount(int count) throws IOException {
        writer.writeAnnotationCount(count);
    }

    @Override
    protected void onAnnotation(int typeIndex, int pairs) throws IOException {
        writer.writeShort(copyType(typeIndex));
        writer.writeShort(pairs);
    }

    @Override
    protected void onPair(int nameIndex) throws IOException {
        // Element names are copied with no map: they are not class names and must stay as they
        // are.
        writer.writeShort(source.copyEntry(nameIndex, destination, null));
    }

    @Override
    protected void onConst(char tag, int index) throws IOException {
        writer.out.write(tag);
        // Constant values go through the map, so a class constant is renamed as it is copied.
        writer.writeShort(source.copyEntry(index, destination, map));
    }

    @Override
    protected void onEnum(int typeIndex, int nameIndex) throws IOException {
        // Tag first, then the type index and the constant name index, in the element_value order.
        writer.out.write('e');
        writer.writeShort(copyType(typeIndex));
        writer.writeShort(source.copyEntry(nameIndex, destination, null));
    }

    @Override
    protected void onClass(int index) throws IOException {
        writer.out.write('c');
        writer.writeShort(copyType(index));
    }

    @Override
    protected void onNested() throws IOException {
        writer.out.write('@');
    }

    @Override
    protected void onArray(int count) throws IOException {
        writer.out.write('[');
        writer.writeShort(count);
    }
}
