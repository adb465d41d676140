package app.ui;

import com.bravolin.analysis.ConstantPoolAnalyzer;

import java.io.IOException;
import java.util.Map;

/**
 * Copies a type-annotation body into another pool: each annotation is preceded by its target
 * (JVMS 4.7.20.1) and type path, which hold no pool indices and are copied as they are.
 */
public class ConstantPoolInterpreter extends AbstractClassReader {
    private final BytecodeWriter target;

    ConstantPoolInterpreter(byte[] info, ConstantPoolAnalyzer source, ConstantPoolAnalyzer destination, Map<String, String> map) {
        super(info, source, destination, map);
        // The inherited writer field and target are the same object, so target-info writes and
        // annotation writes go into one output in byte order.
        writer = target = new BytecodeWriter(result, destination);
    }

    @Override
    protected int entry(int pos) throws Exception {
        // The order follows the layout: target info, then type path, then the annotation. Each
        // step returns the offset just past what it read.
        return annotation(typePath(targetInfo(pos)));
    }

    private int targetInfo(int pos) throws IOException {
        // Bytes are read with & 0xff because Java bytes are signed.
        int type = info[pos] & 0xff;
        switch (type) {
            case 0x00: case 0x01:
                // A one-byte type parameter index, so 2 bytes in all.
                target.typeParameterTarget(type, info[pos + 1] & 0xff);
                return pos + 2;
            case 0x10:
                // A two-byte supertype index, so 3 bytes.
                target.supertypeTarget(u2(pos + 1));
                return pos + 3;
            case 0x11: case 0x12:
                // Two one-byte indices (type parameter and bound), so 3 bytes.
                target.typeParameterBoundTarget(type, info[pos + 1] & 0xff, info[pos + 2] & 0xff);
                return pos + 3;
            case 0x13: case 0x14: case 0x15:
                target.emptyTarget(type);
                // The target type byte alone.
                return pos + 1;
            case 0x16:
                target.formalParameterTarget(info[pos + 1] & 0xff);
                return pos + 2;
            case 0x17:
                // A two-byte index into the throws list, so 3 bytes.
                target.throwsTarget(u2(pos + 1));
                return pos + 3;
            case 0x40: case 0x41: {
                // A two-byte table length, then 6 bytes per entry (start, length, index). Example:
                // 2 entries take 1 + 2 + 12 = 15 bytes.
                int length = u2(pos + 1);
                target.localVarTarget(type, length);
                pos += 3;
                for (int i = 0; i < length; i++, pos += 6) {
                    target.localVarTargetTable(u2(pos), u2(pos + 2), u2(pos + 4));
                }
                return pos;
            }
            case 0x42:
                target.catchTarget(u2(pos + 1));
                return pos + 3;
            case 0x43: case 0x44: case 0x45: case 0x46:
                // A two-byte code offset, so 3 bytes.
                target.offsetTarget(type, u2(pos + 1));
                return pos + 3;
            case 0x47: case 0x48: case 0x49: case 0x4A: case 0x4B:
                // A two-byte offset and a one-byte type argument index, so 4 bytes.
                target.typeArgumentTarget(type, u2(pos + 1), info[pos + 3] & 0xff);
                return pos + 4;
            default:
                // An unknown type stops the copy, because the length of its target info cannot be
                // known.
                throw new IOException("invalid target type: " + type);
        }
    }

    private int typePath(int pos) throws IOException {
        // A one-byte path length, then a 2-byte pair (kind, argument index) per step. Example:
        // length 2 takes 1 + 4 = 5 bytes.
        int length = info[pos] & 0xff;
        target.typePath(length);
        pos++;
        for (int i = 0; i < length; i++, pos += 2) {
            target.typePathPath(info[pos] & 0xff, info[pos + 1] & 0xff);
        }
        return pos;
    }
}
