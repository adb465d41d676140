package app.ui;

import com.bravolin.analysis.ConstantPoolAnalyzer;
import com.bravolin.error.BytecodeException;

import java.util.List;
import java.util.Map;

/**
 * Copies a StackMapTable body into another pool: the class index of every Object type is copied
 * into the destination, class names renamed through the map.
 */
class ConstantPoolRemapper {
    private final ConstantPoolAnalyzer source;
    private final byte[] info;
    private final ConstantPoolAnalyzer destination;
    private final Map<String, String> map;

    ConstantPoolRemapper(ConstantPoolAnalyzer source, byte[] info, ConstantPoolAnalyzer destination, Map<String, String> map) {
        this.source = source;
        this.info = info;
        this.destination = destination;
        this.map = map;
    }

    byte[] remap() throws BytecodeException {
        List<StackMapFrames.Frame> frames = StackMapFrames.decode(info);
        for (StackMapFrames.Frame f : frames) {
            // Only the type entries change. Frame positions are not touched, because the code
            // itself is not moved.
            remap(f.localTags, f.localData);
            remap(f.stackTags, f.stackData);
        }
        return StackMapFrames.encode(frames);
    }

    private void remap(int[] tags, int[] data) {
        for (int i = 0; i < tags.length; i++) {
            // Only Object entries hold a constant-pool index. Every other entry's data is kept as
            // it is.
            if (tags[i] == StackMapFrames.OBJECT) {
                // The arrays are changed in place before encode reads them back.
                data[i] = source.copyEntry(data[i], destination, map);
            }
        }
    }
}
