package app.ui;

import com.bravolin.error.BytecodeException;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The frames of a StackMapTable body (JVMS 4.7.4), decoded with absolute code offsets so they can
 * be changed and encoded again. A frame keeps its form; a compact form is widened to its extended
 * form when its offset delta no longer fits.
 */
final class StackMapFrames {
    /**
     * Tags 7 (Object) and 8 (Uninitialized) are the only verification types followed by a u2
     * datum: a pool index or a code offset.
     */
    static final int OBJECT = 7, UNINIT = 8;

    /** One frame; the verification types are kept as a tag and a u2 datum (pool index or offset). */
    static final class Frame {
        /**
         * The frame_type byte as it was read. encode uses it only to pick the frame family, and it
         * recomputes any delta the type carries.
         */
        int type;
        /**
         * Absolute code offset, not the stored offset_delta.
         */
        int pos;
        int[] localTags = new int[0], localData = new int[0];
        int[] stackTags = new int[0], stackData = new int[0];
    }

    private final byte[] info;
    private int p;

    private StackMapFrames(byte[] info) {
        this.info = info;
    }

    static List<Frame> decode(byte[] info) throws BytecodeException {
        return new StackMapFrames(info).frames();
    }

    /**
     * Big-endian unsigned 16 bits. Reading past the end throws ArrayIndexOutOfBoundsException,
     * which frames() turns into a BytecodeException.
     */
    private int u2() {
        int v = ((info[p] & 0xff) << 8) | (info[p + 1] & 0xff);
        p += 2;
        return v;
    }

    private List<Frame> frames() throws BytecodeException {
        try {
            p = 0;
            int count = u2();
            List<Frame> list = new ArrayList<>(count);
            // Starting at -1 makes the first frame's pos equal its delta, because the first frame
            // does not add 1. For example, deltas 5 and 3 give positions 5 and 9.
            int prev = -1;
            for (int i = 0; i < count; i++) {
                Frame f = new Frame();
                f.type = info[p++] & 0xff;
                int delta;
                // Types 0 to 63 carry no types, and the delta is the type itself.
                if (f.type < 64) {
                    delta = f.type;
                } else if (f.type < 128) {
                    delta = f.type - 64;
                    f.stackTags = new int[1];
                    f.stackData = new int[1];
                    types(f.stackTags, f.stackData);
                } else if (f.type < 247) {
                    throw new BytecodeException("bad frame_type " + f.type + " in StackMapTable");
                } else {
                    delta = u2();
                    if (f.type == 247) {
                        f.stackTags = new int[1];
                        f.stackData = new int[1];
                        types(f.stackTags, f.stackData);
                    } else if (f.type >= 252 && f.type <= 254) {
                        f.localTags = new int[f.type - 251];
                        f.localData = new int[f.type - 251];
                        types(f.localTags, f.localData);
                    } else if (f.type == 255) {
                        // Full frame: a locals count and list, then a stack count and list.
                        int n = u2();
                        f.localTags = new int[n];
                        f.localData = new int[n];
                        types(f.localTags, f.localData);
                        n = u2();
                        f.stackTags = new int[n];
                        f.stackData = new int[n];
                        types(f.stackTags, f.stackData);
                    }
                }
                // pos = prev + delta + 1. For example, prev 5 and delta 3 give 9.
                f.pos = prev + delta + 1;
                prev = f.pos;
                list.add(f);
            }
            return list;
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new BytecodeException("truncated StackMapTable", e);
        }
    }

    private void types(int[] tags, int[] data) {
        for (int i = 0; i < tags.length; i++) {
            tags[i] = info[p++] & 0xff;
            if (tags[i] == OBJECT || tags[i] == UNINIT) {
                data[i] = u2();
            }
        }
    }

    static byte[] encode(List<Frame> frames) throws BytecodeException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The frame count is written as u2, so more than 65535 frames would lose their upper bits.
        short2(out, frames.size());
        int prev = -1;
        for (Frame f : frames) {
            // The inverse of decode: pos 5 after 9 gives -5 and is rejected. Positions must
            // strictly rise, and the first must be at least 0.
            int delta = f.pos - prev - 1;
            if (delta < 0 || delta > 0xffff) {
                throw new BytecodeException("frame offset out of order at " + f.pos);
            }
            prev = f.pos;
            if (f.type < 64) {
                // Kept compact when the delta fits in 0 to 63. Otherwise it is widened to 251,
                // which holds a u2 delta.
                if (delta < 64) {
                    out.write(delta);
                } else {
                    out.write(251);
                    short2(out, delta);
                }
            } else if (f.type < 128) {
                if (delta < 64) {
                    out.write(64 + delta);
                } else {
                    // Widened to 247, which keeps the single stack entry but holds a u2 delta.
                    out.write(247);
                    short2(out, delta);
                }
                types(out, f.stackTags, f.stackData);
            } else {
                out.write(f.type);
                short2(out, delta);
                if (f.type == 255) {
                    short2(out, f.localTags.length);
                    types(out, f.localTags, f.localData);
                    short2(out, f.stackTags.length);
                    types(out, f.stackTags, f.stackData);
                } else {
                    types(out, f.localTags, f.localData);
                    types(out, f.stackTags, f.stackData);
                }
            }
        }
        return out.toByteArray();
    }

    private static void short2(ByteArrayOutputStream out, int v) {
        // ByteArrayOutputStream.write keeps only the low 8 bits, so these two calls give the high
        // byte and the low byte.
        out.write(v >>> 8);
        out.write(v);
    }

    private static void types(ByteArrayOutputStream out, int[] tags, int[] data) {
        for (int i = 0; i < tags.length; i++) {
            out.write(tags[i]);
            if (tags[i] == OBJECT || tags[i] == UNINIT) {
                short2(out, data[i]);
            }
        }
    }
}
