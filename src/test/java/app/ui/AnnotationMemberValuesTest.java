package app.ui;

import com.app.util.StringRepresentable;
import com.bravolin.analysis.ConstantPoolAnalyzer;
import org.junit.jupiter.api.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

/**
 * Annotation member values of each kind written, read back and printed.
 */
class AnnotationMemberValuesTest {
    /**
     * Each test call resets this buffer so that a read sees only the bytes written since.
     */
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private ConstantPoolAnalyzer cp;
    private AnnotationWriter writer;

    /** A pool read as a class file holds it, these literals from index 1 (a long or double takes two). */
    private static ConstantPoolAnalyzer pool(Object... literals) throws IOException {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(raw);
        // constant_pool_count is one more than the entries, and a long or double takes two slots.
        // For the nine literals below, with one long and one double, that is 1 + 9 + 2 = 12.
        out.writeShort(1 + literals.length + (int) Arrays.stream(literals).filter(v -> v instanceof Long || v instanceof Double).count());
        for (Object v : literals) {
            // Tags 3, 4, 5 and 6 are CONSTANT_Integer, Float, Long and Double; anything that is
            // not an Integer, Float or Long is written as a double.
            out.writeByte(v instanceof Integer ? 3 : v instanceof Float ? 4 : v instanceof Long ? 5 : 6);
            if (v instanceof Integer i) out.writeInt(i);
            else if (v instanceof Float f) out.writeFloat(f);
            else if (v instanceof Long l) out.writeLong(l);
            else out.writeDouble((Double) v);
        }
        return new ConstantPoolAnalyzer(new DataInputStream(new ByteArrayInputStream(raw.toByteArray())));
    }

    /**
     * An element value is a one-byte tag followed by a u2 constant-pool index.
     */
    private void value(char tag, int index) throws IOException {
        writer.out.write(tag);
        writer.writeShort(index);
    }

    /** Writes one element value and reads it back as an AnnotationDefault. */
    private ConstantEntry readBack(char tag, int index) throws IOException {
        bytes.reset();
        value(tag, index);
        return new AnnotationDefaultAttribute(cp, bytes.toByteArray()).getDefaultValue();
    }

    @Test
    void eachKindWrittenReadAndPrinted() throws Exception {
        // Pool indices: 200 at 1, 'x' at 2, 2 at 3, 0 at 4, the long at 5 (taking 6 too), 1.5f at
        // 7, 2.25 at 8 (taking 9 too), 1 at 10 and 3 at 11.
        cp = pool(200, (int) 'x', 2, 0, 1L << 40, 1.5f, 2.25, 1, 3);
        writer = new AnnotationWriter(bytes, cp);
        ConstantEntry b = readBack('B', 1);
        // A 'B' value is narrowed to a byte, so 200 reads back as 200 - 256 = -56.
        assertEquals(-56, ((ByteConstant) b).byteValue());
        assertEquals("-56", b.toString());
        assertEquals("x", readBack('C', 2).toString());
        // A 'Z' value pointing at 2 prints true, and one pointing at 0 prints false.
        assertEquals("true", readBack('Z', 3).toString());
        assertEquals("false", readBack('Z', 4).toString());
        // The next literal after the long is at 7, not 6.
        assertEquals(Long.toString(1L << 40), readBack('J', 5).toString());
        assertEquals("1.5", readBack('F', 7).toString());
        assertEquals("2.25", readBack('D', 8).toString());
        // addUtf8Info returns the index of the entry, so the string can be written right after it
        // is added.
        ConstantEntry s = readBack('s', cp.addUtf8Info("hi"));
        assertEquals("hi", ((StringRepresentable) s).getText());
        assertEquals("\"hi\"", s.toString());

        bytes.reset();
        writer.out.write('e');
        // An enum value is two u2 indices, the type descriptor and then the constant name, both
        // Utf8.
        writer.writeShort(cp.addUtf8Info("Ljava/lang/annotation/RetentionPolicy;"));
        writer.writeShort(cp.addUtf8Info("RUNTIME"));
        MemberRefConstant e = (MemberRefConstant) new AnnotationDefaultAttribute(cp, bytes.toByteArray()).getDefaultValue();
        assertEquals("java.lang.annotation.RetentionPolicy", e.getClassName());
        assertEquals("java.lang.annotation.RetentionPolicy.RUNTIME", e.toString());

        bytes.reset();
        writer.out.write('[');
        // An array value is a u2 element count followed by that many complete element values.
        writer.writeShort(3);
        // Index 10 holds 1 and index 3 holds 2, which gives {1, 2, "z"}.
        value('B', 10);
        value('B', 3);
        value('s', cp.addUtf8Info("z"));
        AnnotationDefaultAttribute arrayDefault = new AnnotationDefaultAttribute(cp, bytes.toByteArray());
        assertEquals("{1, 2, \"z\"}", arrayDefault.toString());
        bytes.reset();
        writer.out.write('[');
        // A zero count is a valid array and prints as {}.
        writer.writeShort(0);
        assertEquals("{}", new AnnotationDefaultAttribute(cp, bytes.toByteArray()).toString());

        // copied into another pool, the array still reads the same
        ConstantPoolAnalyzer dest = new ConstantPoolAnalyzer();
        // A null rename map copies with no names changed.
        assertEquals("{1, 2, \"z\"}", arrayDefault.copy(dest, null).toString());

        // whole annotations: two per array, with int, class and nested annotation values
        bytes.reset();
        // Each annotation is a u2 type index, a u2 pair count, and then pairs of a u2 name index
        // and an element value.
        writer.writeAnnotationCount(2);
        writer.writeShort(cp.addUtf8Info("Lp/Marker;"));
        writer.writeShort(3);
        writer.writeShort(cp.addUtf8Info("level"));
        // Index 11 holds 3, so this prints level=3.
        value('I', 11);
        writer.writeShort(cp.addUtf8Info("type"));
        value('c', cp.addUtf8Info("Lp/Other;"));
        writer.writeShort(cp.addUtf8Info("inner"));
        writer.out.write('@');
        writer.writeShort(cp.addUtf8Info("Lp/Inner;"));
        // The nested annotation has zero pairs, so it prints with no parentheses.
        writer.writeShort(0);
        writer.writeShort(cp.addUtf8Info("Lp/Plain;"));
        writer.writeShort(0);
        ExceptionsAttribute2 annotations = new ExceptionsAttribute2(cp, "RuntimeVisibleAnnotations", bytes.toByteArray());
        assertEquals("@p.Marker(level=3, type=p.Other.class, inner=@p.Inner), @p.Plain", annotations.toString());
        assertEquals(2, annotations.getExceptions().length);
        // Rename keys are internal names with slashes; p/Inner and p/Plain are not in the map and
        // keep their names.
        AttributeInfo renamed = annotations.copy(dest, Map.of("p/Other", "q/Other", "p/Marker", "q/Marker"));
        assertEquals("@q.Marker(level=3, type=q.Other.class, inner=@p.Inner), @p.Plain", renamed.toString());

        // parameter annotations: a u1 count, then one annotation array per parameter
        bytes.reset();
        // The parameter count is a single byte, not a u2.
        writer.out.write(2);
        writer.writeAnnotationCount(0);
        writer.writeAnnotationCount(1);
        writer.writeShort(cp.addUtf8Info("Lp/Plain;"));
        writer.writeShort(0);
        TableAttribute params = new TableAttribute(cp, "RuntimeVisibleParameterAnnotations", bytes.toByteArray());
        assertEquals(2, params.readTable().length);
        // The first parameter has no annotations, so the printed list starts with an empty item
        // and a comma.
        assertEquals(", @p.Plain", params.toString());

        // a bad tag is reported
        bytes.reset();
        // '?' is no element-value tag. Construction still succeeds; the error only comes when the
        // value is parsed.
        value('?', 1);
        AnnotationDefaultAttribute bad = new AnnotationDefaultAttribute(cp, bytes.toByteArray());
        assertThrows(RuntimeException.class, bad::getDefaultValue);
    }
}
