package app.ui;

import com.app.util.DataProcessor;
import com.bravolin.analysis.ConstantPoolAnalyzer;
import com.bravolin.error.BytecodeException;
import com.decompile.util.DecompilationManager;
import com.lang.metadata.DataTypes;
import com.utils.reflection.ReflectionUtility;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

/**
 * Stack maps walked, shifted after code is inserted, and copied into another pool.
 */
class StackMapTableTest {
    /** A StackMap body: 2 frames; the second at pc 0x8010 holds an Object and an Uninitialized(10). */
    private static byte[] stackMap(int classIndex) {
        // Layout: frame count at 0; frame one has its pc at 2, its locals count at 4, an Object
        // tag 7 with the class index at 7, and an empty stack count at 9; frame two has its pc at
        // 11, two locals (tag 1 at 15, then Uninitialized tag 8 with offset 10 at 17), and one
        // stack entry whose class index is at 22. The reads below rely on these offsets.
        return new byte[] {
                0, 2,
                0, 5, 0, 1, 7, (byte) (classIndex >> 8), (byte) classIndex, 0, 0,
                (byte) 0x80, 0x10, 0, 2, 1, 8, 0, 10, 0, 1, 7, (byte) (classIndex >> 8), (byte) classIndex,
        };
    }

    @Test
    void stackMapWalkedShiftedAndCopied() {
        ConstantPoolAnalyzer cp = new ConstantPoolAnalyzer();
        int cls = cp.addClassInfo("a.Old");
        BytecodeResult map = new BytecodeResult(cp, stackMap(cls));

        // walk: the scanner's frame and type visits reach the overriding walker
        List<String> seen = new ArrayList<>();
        new BytecodeScanner(map) {
            @Override
            public int scanLocals(int pos, int pc, int count) {
                seen.add("frame@" + pc + " locals=" + count);
                return super.scanLocals(pos, pc, count);
            }

            @Override
            public void visitObject(int pos, int index) {
                seen.add("object " + cp.getClassInfo(index));
            }

            @Override
            public void visitUninitialized(int pos, int offset) {
                seen.add("uninit@" + offset);
            }

            @Override
            public void visitSimpleType(int pos, byte tag) {
                seen.add("tag " + tag);
            }
        }.parseTable();
        // 0x8010 shows as 32784: the pc is read unsigned.
        assertEquals(List.of("frame@5 locals=1", "object a.Old",
                "frame@32784 locals=2", "tag 1", "uninit@10", "object a.Old"), seen);

        // shift after 3 bytes inserted at 10: the frame after it and the new at 10 move
        new JumpPatcher(map, 10, 3, false).parseTable();
        byte[] shifted = map.getInfo();
        // The frame at 5 lies before the insertion at 10 and stays. 0x8010 moves by 3 to 0x8013,
        // and the Uninitialized offset 10 becomes 13.
        assertEquals(5, DataProcessor.readU16bit(shifted, 2));
        assertEquals(0x8013, DataProcessor.readU16bit(shifted, 11));
        assertEquals(13, DataProcessor.readU16bit(shifted, 17));
        new JumpPatcher(map, 5, 1, false).parseTable();
        assertEquals(5, DataProcessor.readU16bit(map.getInfo(), 2), "a frame at the insertion point stays unless inclusive");
        // With inclusive set, the frame exactly at the insertion point moves from 5 to 6.
        new JumpPatcher(map, 5, 1, true).parseTable();
        assertEquals(6, DataProcessor.readU16bit(map.getInfo(), 2));

        // copy into another pool, renamed
        ConstantPoolAnalyzer dest = new ConstantPoolAnalyzer();
        // A padding entry first, so the indices in dest differ from the source pool and the copy
        // must rewrite them.
        dest.addUtf8Info("padding");
        // The rename map takes slash-separated names, while getClassInfo returns dotted ones.
        AttributeInfo copy = map.copy(dest, Map.of("a/Old", "b/New"));
        assertEquals("StackMap", copy.getName());
        byte[] copied = copy.getInfo();
        // Same length: a rename changes only the two-byte indices, not the layout.
        assertEquals(shifted.length, copied.length);
        assertEquals("b.New", dest.getClassInfo(DataProcessor.readU16bit(copied, 7)));
        assertEquals("b.New", dest.getClassInfo(DataProcessor.readU16bit(copied, 22)));
        // The pc is compared with the map's current bytes; code offsets are carried over
        // unchanged.
        assertEquals(DataProcessor.readU16bit(map.getInfo(), 11), DataProcessor.readU16bit(copied, 11));
    }

    @Test
    void stackMapTableShiftedAndCopied() throws Exception {
        ClassFileAttributesTest.ClassFile sample = ClassFileAttributesTest.load(ClassFileAttributesTest.Sample.class);
        StackMapTableAttribute table = sample.get("code branch:StackMapTable");
        List<StackMapFrames.Frame> frames = StackMapFrames.decode(table.getInfo());
        assertFalse(frames.isEmpty());
        int pos = frames.get(0).pos;

        // 100 bytes inserted before the first frame: its delta no longer fits a compact frame
        table.updateFrames(0, 100, false);
        List<StackMapFrames.Frame> after = StackMapFrames.decode(table.getInfo());
        assertEquals(pos + 100, after.get(0).pos);
        // The point pos + 50 lies before the frame at pos + 100, so a shift of -100 brings it back
        // to pos.
        table.relocate(pos + 50, -100);
        assertEquals(pos, StackMapFrames.decode(table.getInfo()).get(0).pos);

        // a full frame with an Object local, copied with the class renamed
        byte[] full = {0, 1, (byte) 255, 0, 4, 0, 1, 7, 0, 0, 0, 0};
        ConstantPoolAnalyzer cp = sample.pool;
        int cls = cp.addClassInfo("app.ui.ClassFileAttributesTest$Sample");
        full[8] = (byte) (cls >> 8);
        full[9] = (byte) cls;
        table.setInfo(full);
        ConstantPoolAnalyzer dest = new ConstantPoolAnalyzer();
        AttributeInfo copy = table.copy(dest, Map.of("app/ui/ClassFileAttributesTest$Sample", "x/Y"));
        assertEquals("StackMapTable", copy.getName());
        StackMapFrames.Frame f = StackMapFrames.decode(copy.getInfo()).get(0);
        assertEquals(255, f.type);
        assertEquals("x.Y", dest.getClassInfo(f.localData[0]));

        // a bad frame type fails the copy
        table.setInfo(new byte[] {0, 1, (byte) 200});
        // Frame types 128 to 246 are reserved in the class-file format. Copy and relocate each
        // reject 200, with different exceptions.
        assertThrows(com.app.exception.CustomException.class, () -> table.copy(dest, null));
        assertThrows(BytecodeException.class, () -> table.relocate(0, 1));
    }

    @Test
    void typeModelMergesAndResolvesTypes() throws Exception {
        ClassFileContext classes = new ClassFileContext(getClass().getClassLoader());
        ReflectionUtility integer = classes.get("java.lang.Integer");
        // Integer and Double merge to their nearest common superclass.
        assertEquals("java.lang.Number", JvmType.mergeTypes(integer, classes.get("java.lang.Double")).getName());
        // When one type is a supertype of the other, that same instance is returned.
        assertSame(classes.get("java.lang.Number"), JvmType.mergeTypes(integer, classes.get("java.lang.Number")));
        // Reference arrays merge by their element types.
        assertEquals("java.lang.Object[]", JvmType.mergeTypes(classes.get("java.lang.String[]"), classes.get("java.lang.Integer[]")).getName());
        assertSame(classes.get("java.lang.Object"), JvmType.mergeTypes(classes.get("int[]"), integer));
        // A primitive has no common type with a reference, so the result is null.
        assertNull(JvmType.mergeTypes(classes.get("int"), integer));
        assertThrows(InvalidTypeException.class, () -> classes.get("no.such.Type"));

        // A positive argument adds array dimensions, a negative one removes them.
        assertEquals("[[Ljava/lang/String;", new TypeDescriptor("java.lang.String").elementAt(2).getDescriptor());
        assertEquals("java.lang.String", new TypeDescriptor("[Ljava/lang/String;").elementAt(-1).getDescriptor());
        assertSame(DataTypes.INTEGER, new TypeDescriptor("[[I").elementAt(-2));
        assertSame(DataTypes.LONG, new TypeDescriptor("[J").elementAt(-1));
        // "I" has no dimension to remove.
        assertThrows(InvalidTypeException.class, () -> new TypeDescriptor("I").elementAt(-1));
        ConstantPoolAnalyzer cp = new ConstantPoolAnalyzer();
        assertEquals("java.lang.String", cp.getClassInfo(new TypeDescriptor("java.lang.String").indexIn(cp)));
        assertEquals(6, new UninitializedThisType("a.B").copy().getTag());
        // New slots hold DEFAULT_TYPE, never null.
        assertSame(DataTypes.DEFAULT_TYPE, JvmType.newArray(2)[1]);

        // an element stored into a String[] takes String as its type; an int array takes no reference
        DecompilationManager item = new DecompilationManager(new TypeDescriptor("java.lang.Object"));
        JvmType.storeArrayElement(new TypeDescriptor("[Ljava/lang/String;"), item, classes);
        assertEquals("java.lang.String", item.getDescriptor());
        assertThrows(BytecodeException.class, () -> JvmType.storeArrayElement(DataTypes.INTEGER, item, classes));
    }
}
