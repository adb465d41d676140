package app.ui;

import com.app.util.StringRepresentable;
import com.bravolin.analysis.ConstantPoolAnalyzer;

/**
 * Decodes the body of an annotation attribute into annotations and element values.
 */
class AttributeReader {
    private final byte[] info;
    private final ConstantPoolAnalyzer pool;
    private int pos;

    AttributeReader(byte[] info, ConstantPoolAnalyzer pool) {
        this.info = info;
        this.pool = pool;
    }

    /** An annotation array (RuntimeVisibleAnnotations and the like). */
    ExceptionEntry[] read() {
        // Each entry point resets pos, so one reader can decode again from the start.
        pos = 0;
        return annotations();
    }

    /** One annotation array per parameter, after a u1 parameter count. */
    ExceptionEntry[][] readEntries() {
        // The count is an unsigned byte: & 0xff turns a stored 0xFF into 255, not -1.
        ExceptionEntry[][] params = new ExceptionEntry[info[0] & 0xff][];
        pos = 1;
        for (int i = 0; i < params.length; i++) {
            params[i] = annotations();
        }
        return params;
    }

    /** One element value (AnnotationDefault). */
    ConstantEntry readConstant() {
        pos = 0;
        return value();
    }

    private int u2() {
        // Big-endian unsigned: bytes 0x01 0x02 give 258. A read past the body throws
        // ArrayIndexOutOfBoundsException.
        int v = ((info[pos] & 0xff) << 8) | (info[pos + 1] & 0xff);
        pos += 2;
        return v;
    }

    private ExceptionEntry[] annotations() {
        ExceptionEntry[] list = new ExceptionEntry[u2()];
        for (int i = 0; i < list.length; i++) {
            list[i] = annotation();
        }
        return list;
    }

    private ExceptionEntry annotation() {
        // Arguments are evaluated left to right, so type_index is read before the pair count, as
        // the class file orders them.
        ExceptionEntry a = new ExceptionEntry(u2(), pool);
        int pairs = u2();
        for (int i = 0; i < pairs; i++) {
            String name = pool.getUtf8Info(u2());
            // A repeated element name replaces the earlier value.
            a.members.put(name, value());
        }
        return a;
    }

    private ConstantEntry value() {
        char tag = (char) (info[pos++] & 0xff);
        switch (tag) {
            case 'B': return new ByteConstant(u2(), pool);
            case 'C': return new CharConstant(u2(), pool);
            case 'Z': return new BooleanConstant(u2(), pool);
            case 'J': return new LongConstant(u2(), pool);
            case 'F': return new FloatConstant(u2(), pool);
            case 'D': return new DoubleConstant(u2(), pool);
            case 's': return new StringRepresentable(u2(), pool);
            // These tags keep the raw index, and toString resolves it by tag.
            case 'I': case 'S': case 'c': return new OtherValue(tag, u2(), null, pool);
            // A nested annotation carries its body rather than an index, so index is 0 and only
            // nested is set.
            case '@': return new OtherValue(tag, 0, annotation(), pool);
            case 'e': {
                // The type index goes into a local first, so it is read before the constant name
                // index.
                int type = u2();
                return new MemberRefConstant(type, u2(), pool);
            }
            case '[': {
                ConstantEntry[] elements = new ConstantEntry[u2()];
                for (int i = 0; i < elements.length; i++) {
                    elements[i] = value();
                }
                ArrayConstant array = new ArrayConstant(pool);
                array.setElements(elements);
                return array;
            }
            default:
                // An unknown tag stops decoding, because the length of the value that follows
                // cannot be known.
                throw new IllegalArgumentException("invalid element value tag: " + tag);
        }
    }

    /** An int, short, class or nested annotation value. */
    static final class OtherValue extends ConstantEntry {
        final int index;
        final ExceptionEntry nested;

        OtherValue(char tag, int index, ExceptionEntry nested, ConstantPoolAnalyzer pool) {
            super(tag, pool);
            this.index = index;
            this.nested = nested;
        }

        @Override
        public String toString() {
            switch (tag) {
                case 'I': return Integer.toString(constantPool.getInt(index));
                // The value is stored as an int constant; the cast keeps its low 16 bits as a
                // short.
                case 'S': return Short.toString((short) constantPool.getInt(index));
                case 'c': return ClassNames.toSourceName(constantPool.getUtf8Info(index)) + ".class";
                // Only '@' reaches here, and for it nested is set.
                default: return nested.toString();
            }
        }
    }
}
