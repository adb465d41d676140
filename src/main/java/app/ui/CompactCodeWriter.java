package app.ui;

import com.bravolin.error.BytecodeException;

import java.util.List;

/**
 * After the padding of a switch at where changed by shift bytes (which may be negative): moves
 * the frames after where.
 */
class CompactCodeWriter {
    private final StackMapTableAttribute attribute;
    private final int where;
    private final int shift;

    CompactCodeWriter(StackMapTableAttribute attribute, int where, int shift) {
        this.attribute = attribute;
        this.where = where;
        this.shift = shift;
    }

    void process() throws BytecodeException {
        List<StackMapFrames.Frame> frames = StackMapFrames.decode(attribute.getInfo());
        for (StackMapFrames.Frame f : frames) {
            // The frame at where is never moved: the switch opcode stays in place and only the
            // bytes after it shift. Example: where 20, shift -2, so a frame at 30 goes to 28.
            if (f.pos > where) {
                f.pos += shift;
            }
        }
        attribute.setInfo(StackMapFrames.encode(frames));
    }
}
