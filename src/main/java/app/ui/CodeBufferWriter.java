package app.ui;

import com.bravolin.error.BytecodeException;

import java.util.List;

/**
 * After gap bytes are inserted at where: moves the frames after where (and the one at where when
 * atWhere is set), widening a compact frame whose delta no longer fits.
 */
class CodeBufferWriter {
    private final StackMapTableAttribute attribute;
    private final int where;
    private final int gap;
    private final boolean atWhere;

    CodeBufferWriter(StackMapTableAttribute attribute, int where, int gap, boolean atWhere) {
        this.attribute = attribute;
        this.where = where;
        this.gap = gap;
        this.atWhere = atWhere;
    }

    void process() throws BytecodeException {
        List<StackMapFrames.Frame> frames = StackMapFrames.decode(attribute.getInfo());
        for (StackMapFrames.Frame f : frames) {
            // Frames strictly after where always move. The frame at where moves only with atWhere,
            // meaning the gap goes in front of that instruction. Example: where 10, gap 4, so a
            // frame at 12 goes to 16.
            if (f.pos > where || atWhere && f.pos == where) {
                f.pos += gap;
            }
        }
        // Positions are changed on the decoded frames and the table is encoded again, so each
        // frame's delta comes from the new positions.
        attribute.setInfo(StackMapFrames.encode(frames));
    }
}
