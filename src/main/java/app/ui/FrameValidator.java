package app.ui;

import com.bravolin.error.BytecodeException;

import java.util.List;

/**
 * After gap bytes are inserted at where: moves the offsets that Uninitialized types hold (the
 * offset of their new instruction) when that instruction is at or after where.
 */
class FrameValidator {
    private final StackMapTableAttribute attribute;
    private final int where;
    private final int gap;

    FrameValidator(StackMapTableAttribute attribute, int where, int gap) {
        this.attribute = attribute;
        this.where = where;
        this.gap = gap;
    }

    void apply() throws BytecodeException {
        List<StackMapFrames.Frame> frames = StackMapFrames.decode(attribute.getInfo());
        for (StackMapFrames.Frame f : frames) {
            shift(f.localTags, f.localData);
            shift(f.stackTags, f.stackData);
        }
        attribute.setInfo(StackMapFrames.encode(frames));
    }

    private void shift(int[] tags, int[] data) {
        for (int i = 0; i < tags.length; i++) {
            if (tags[i] == StackMapFrames.UNINIT && where <= data[i]) {
                data[i] += gap;
            }
        }
    }
}
