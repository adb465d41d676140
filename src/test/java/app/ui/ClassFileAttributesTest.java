package app.ui;

import com.app.util.IntegerArray;
import com.bravolin.analysis.ConstantPoolAnalyzer;
import org.junit.jupiter.api.Test;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

/**
 * Class-file attributes read from a real class file, built from values, and copied into
 * another constant pool with class names renamed.
 */
class ClassFileAttributesTest {
    @Retention(RetentionPolicy.RUNTIME)
    @interface Marker {
        int level();

        String text() default "none";
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE_USE)
    @interface Tag {
    }

    @Retention(RetentionPolicy.RUNTIME)
    @interface Param {
        String value();
    }

    @Marker(level = 3)
    static class Sample {
        /**
         * A static final compile-time constant gets a ConstantValue attribute on the field.
         */
        static final long BIG = 1234567890123L;
        /**
         * A TYPE_USE annotation on a field type goes into the field's
         * RuntimeVisibleTypeAnnotations.
         */
        @Tag String tagged;

        Object local(Sample other) {
            // A local class compiles to Sample$1Inner, which has an EnclosingMethod attribute
            // naming local.
            class Inner {
            }
            return new Inner();
        }

        /**
         * The throws clause gives an Exceptions attribute. The annotated local s gives a
         * RuntimeVisibleTypeAnnotations attribute inside Code. The LocalVariableTable is present
         * only when javac writes variable debug info.
         */
        int branch(int x, Sample other) throws IOException {
            if (x > 0) {
                @Tag Sample s = other;
                return s.hashCode();
            }
            return x;
        }

        /**
         * An annotated parameter gives a RuntimeVisibleParameterAnnotations attribute on the
         * method.
         */
        void named(@Param("p") String a) {
        }

        Runnable lambda() {
            // The lambda is compiled to an invokedynamic, so Sample has one BootstrapMethods
            // entry.
            return () -> { };
        }
    }

    interface Reader {
        /**
         * This is the constructor shape every attribute type below shares: the pool, the name
         * index, and a stream positioned at the length.
         */
        AttributeInfo read(ConstantPoolAnalyzer cp, int name, DataInputStream in) throws IOException;
    }

    /** Each attribute read as the type its name says; any other as a plain attribute. */
    static final Map<String, Reader> TYPES = Map.ofEntries(Map.entry("SourceFile", SourceFileAttribute::new),
            Map.entry("ConstantValue", ConstantValueAttribute::new), Map.entry("LineNumberTable", LineNumberTableAttribute::new),
            Map.entry("LocalVariableTable", LocalVariableTableAttribute::new), Map.entry("Exceptions", ExceptionsAttribute::new),
            Map.entry("RuntimeVisibleAnnotations", ExceptionsAttribute2::new), Map.entry("RuntimeVisibleParameterAnnotations", TableAttribute::new),
            Map.entry("RuntimeVisibleTypeAnnotations", BytecodeRewriteAttribute::new), Map.entry("BootstrapMethods", BootstrapMethodsAttribute::new),
            Map.entry("EnclosingMethod", EnclosingMethodAttribute::new), Map.entry("NestMembers", NestMembersAttribute::new), Map.entry("StackMapTable", StackMapTableAttribute::new));

    static AttributeInfo read(ConstantPoolAnalyzer cp, DataInputStream in) throws IOException {
        int name = in.readUnsignedShort();
        // A name with no entry in TYPES is read as a plain AttributeInfo.
        return TYPES.getOrDefault(cp.getUtf8Info(name), AttributeInfo::new).read(cp, name, in);
    }

    /** The attributes of one class file by "owner:name" (owner: class, field f, method m, code m). */
    static final class ClassFile {
        final ConstantPoolAnalyzer pool;
        final Map<String, AttributeInfo> attributes = new LinkedHashMap<>();

        ClassFile(ConstantPoolAnalyzer pool) {
            this.pool = pool;
        }

        <T extends AttributeInfo> T get(String key) {
            // The cast is unchecked; a wrong type only fails when the caller assigns the result.
            @SuppressWarnings("unchecked") T a = (T) attributes.get(key);
            assertNotNull(a, key + " in " + attributes.keySet());
            return a;
        }

        void readAttributes(DataInputStream in, String owner) throws IOException {
            int n = in.readUnsignedShort();
            for (int i = 0; i < n; i++) {
                AttributeInfo a = read(pool, in);
                // Keys are not unique across overloads: a method with the same name replaces an
                // earlier one's attributes.
                attributes.put(owner + ":" + a.getName(), a);
                if (a.getName().equals("Code")) {
                    DataInputStream code = new DataInputStream(new ByteArrayInputStream(a.getInfo()));
                    // Skips max_stack and max_locals, two bytes each.
                    code.skipBytes(4);
                    // Skips code_length and the bytecode itself.
                    code.skipBytes(code.readInt());
                    // Skips the exception table, 8 bytes per entry, which leaves the nested
                    // attributes.
                    code.skipBytes(8 * code.readUnsignedShort());
                    // "method branch" becomes "code branch".
                    readAttributes(code, "code " + owner.substring("method ".length()));
                }
            }
        }
    }

    static ClassFile load(Class<?> type) throws IOException {
        String resource = "/" + type.getName().replace('.', '/') + ".class";
        try (DataInputStream in = new DataInputStream(type.getResourceAsStream(resource))) {
            // The magic number is followed by the minor and major version, 2 bytes each.
            assertEquals(0xCAFEBABE, in.readInt());
            in.skipBytes(4);
            ClassFile cf = new ClassFile(new ConstantPoolAnalyzer(in));
            // Skips the access flags, this_class and super_class, 2 bytes each, then the interface
            // indices.
            in.skipBytes(6);
            in.skipBytes(2 * in.readUnsignedShort());
            for (String kind : new String[] {"field ", "method "}) {
                int n = in.readUnsignedShort();
                for (int i = 0; i < n; i++) {
                    // The access flags are skipped before the name and the descriptor after it.
                    in.skipBytes(2);
                    String name = kind + cf.pool.getUtf8Info(in.readUnsignedShort());
                    in.skipBytes(2);
                    cf.readAttributes(in, name);
                }
            }
            // Class attributes come last, after all fields and methods.
            cf.readAttributes(in, "class");
            return cf;
        }
    }

    /**
     * This is the internal name: slashes, with $ for the nested class.
     */
    private static final String SAMPLE = "app/ui/ClassFileAttributesTest$Sample";

    @Test
    void attributesReadFromAClassFileAndCopiedWithRenaming() throws Exception {
        ClassFile sample = load(Sample.class);
        ConstantPoolAnalyzer cp = sample.pool;
        Map<String, String> rename = Map.of(SAMPLE, "renamed/Sample", "java/io/IOException", "java/io/EOFException",
                "app/ui/ClassFileAttributesTest$Marker", "renamed/Marker");

        SourceFileAttribute source = sample.get("class:SourceFile");
        assertEquals("ClassFileAttributesTest.java", source.getSourceFileName());

        ConstantValueAttribute constant = sample.get("field BIG:ConstantValue");
        assertEquals(1234567890123L, cp.getLong(constant.getConstantValueIndex()));

        LineNumberTableAttribute lines = sample.get("code branch:LineNumberTable");
        assertTrue(lines.getEntryCount() >= 3);
        int last = lines.getEntryCount() - 1;
        // A pc one past the last entry's start still maps to that entry's line.
        assertEquals(lines.getLineNumber(last), lines.findLineNumber(lines.getStartPc(last) + 1));
        LineRange range = lines.findPcForLine(lines.getLineNumber(1));
        assertEquals(lines.getStartPc(1), range.start);

        LocalVariableTableAttribute locals = sample.get("code branch:LocalVariableTable");
        Map<String, String> vars = new LinkedHashMap<>();
        for (int i = 0; i < locals.getTableLength(); i++) {
            vars.put(locals.getName(i), locals.getDescriptor(i));
        }
        assertEquals("L" + SAMPLE + ";", vars.get("other"));
        assertEquals("I", vars.get("x"));

        ExceptionsAttribute2 annotations = sample.get("class:RuntimeVisibleAnnotations");
        assertEquals("@app.ui.ClassFileAttributesTest$Marker(level=3)", annotations.toString());
        TableAttribute params = sample.get("method named:RuntimeVisibleParameterAnnotations");
        assertEquals("@app.ui.ClassFileAttributesTest$Param(value=\"p\")", params.toString());

        // copies into a new pool, class names renamed
        ConstantPoolAnalyzer dest = new ConstantPoolAnalyzer();
        ExceptionsAttribute exceptions = sample.get("method branch:Exceptions");
        AttributeInfo exCopy = exceptions.copy(dest, rename);
        // Exceptions info is a u2 count followed by class indices, so offset 2 is the first class.
        assertEquals("java.io.EOFException", dest.getClassInfo(com.app.util.DataProcessor.readU16bit(exCopy.getInfo(), 2)));
        assertEquals("Exceptions", exCopy.getName());

        LocalVariableTableAttribute localsCopy = (LocalVariableTableAttribute) locals.copy(dest, rename);
        assertEquals(locals.getTableLength(), localsCopy.getTableLength());
        for (int i = 0; i < localsCopy.getTableLength(); i++) {
            if (localsCopy.getName(i).equals("other")) {
                assertEquals("Lrenamed/Sample;", localsCopy.getDescriptor(i));
            }
        }
        assertEquals("@renamed.Marker(level=3)", annotations.copy(dest, rename).toString());
        assertEquals(params.toString(), params.copy(dest, rename).toString());
        assertEquals(1234567890123L, dest.getLong(((ConstantValueAttribute) constant.copy(dest, rename)).getConstantValueIndex()));
        assertEquals("ClassFileAttributesTest.java", ((SourceFileAttribute) source.copy(dest, rename)).getSourceFileName());
        assertEquals("java.io.EOFException", dest.getClassInfo(com.app.util.DataProcessor.readU16bit(exceptions.copy(dest, rename).getInfo(), 2)));
        LineNumberTableAttribute linesCopy = (LineNumberTableAttribute) lines.copy(dest, rename);
        assertEquals(lines.findLineNumber(0), linesCopy.findLineNumber(0));

        // type annotations: the copy names the renamed annotation type in the new pool
        AttributeInfo typeAnnotations = sample.get("code branch:RuntimeVisibleTypeAnnotations");
        assertInstanceOf(BytecodeRewriteAttribute.class, typeAnnotations);
        AttributeInfo typeCopy = typeAnnotations.copy(dest, Map.of("app/ui/ClassFileAttributesTest$Tag", "renamed/Tag"));
        assertEquals(typeAnnotations.getInfo().length, typeCopy.getInfo().length);
        // addUtf8Info returns the existing index for a string already in the pool. A lower index
        // than a brand-new entry therefore shows the copy added the renamed type.
        assertTrue(dest.addUtf8Info("Lrenamed/Tag;") < dest.addUtf8Info("a new entry"), "renamed type already added by the copy");
        // Byte 2 is target_type, right after the u2 annotation count.
        assertEquals(typeAnnotations.getInfo()[2], typeCopy.getInfo()[2], "target type kept");

        // BootstrapMethods: the lambda's bootstrap method is copied with its arguments
        BootstrapMethodsAttribute bootstrap = sample.get("class:BootstrapMethods");
        IntegerArray[] methods = bootstrap.readMethods();
        assertEquals(1, methods.length);
        IntegerArray[] copied = ((BootstrapMethodsAttribute) bootstrap.copy(dest, rename)).readMethods();
        assertEquals(methods[0].arguments.length, copied[0].arguments.length);
        // Copying an entry that is already in dest returns the index it already has.
        assertEquals(cp.copyEntry(methods[0].methodRef, dest, rename), copied[0].methodRef);

        // EnclosingMethod of the local class, and NestMembers of the nest host
        EnclosingMethodAttribute enclosing = load(Class.forName("app.ui.ClassFileAttributesTest$Sample$1Inner")).get("class:EnclosingMethod");
        assertEquals("app.ui.ClassFileAttributesTest$Sample", enclosing.getClassName());
        assertEquals("local", enclosing.getMethodName());
        assertEquals("(L" + SAMPLE + ";)Ljava/lang/Object;", enclosing.getMethodDescriptor());
        EnclosingMethodAttribute enclosingCopy = (EnclosingMethodAttribute) enclosing.copy(dest, rename);
        assertEquals("local", enclosingCopy.getMethodName());
        assertEquals("renamed.Sample", enclosingCopy.getClassName());
        assertEquals("(Lrenamed/Sample;)Ljava/lang/Object;", enclosingCopy.getMethodDescriptor());

        // The outer test class is the nest host, so its NestMembers lists Sample, Tag and the
        // other nested types.
        ClassFile host = load(ClassFileAttributesTest.class);
        NestMembersAttribute nest = host.get("class:NestMembers");
        AttributeInfo nestCopy = nest.copy(dest, rename);
        // NestMembers info is a u2 count followed by u2 class indices.
        int count = com.app.util.DataProcessor.readU16bit(nestCopy.getInfo(), 0);
        java.util.Set<String> members = new java.util.HashSet<>();
        for (int i = 0; i < count; i++) {
            members.add(dest.getClassInfo(com.app.util.DataProcessor.readU16bit(nestCopy.getInfo(), 2 + 2 * i)));
        }
        assertTrue(members.contains("renamed.Sample"), members.toString());
        assertTrue(members.contains("app.ui.ClassFileAttributesTest$Tag"), members.toString());
    }

    @Test
    void attributesBuiltFromValues() throws Exception {
        ConstantPoolAnalyzer cp = new ConstantPoolAnalyzer();
        assertEquals("Main.java", new SourceFileAttribute(cp, "Main.java").getSourceFileName());

        EnclosingMethodAttribute em = new EnclosingMethodAttribute(cp, "a.B", "run", "(I)V");
        assertEquals("a.B", em.getClassName());
        assertEquals("run", em.getMethodName());
        assertEquals("(I)V", em.getMethodDescriptor());
        EnclosingMethodAttribute inStatic = new EnclosingMethodAttribute(cp, "a.B");
        // Built without a method, the method index is 0 and the name reads as <clinit>. The 0 also
        // survives a copy.
        assertEquals(0, inStatic.getMethodIndex());
        assertEquals("<clinit>", inStatic.getMethodName());
        assertEquals(0, ((EnclosingMethodAttribute) inStatic.copy(new ConstantPoolAnalyzer(), null)).getMethodIndex());

        LocalVariableTableAttribute table = new LocalVariableTableAttribute(cp);
        table.addEntry(0, 10, cp.addUtf8Info("i"), cp.addUtf8Info("I"), 1);
        table.addEntry(4, 6, cp.addUtf8Info("s"), cp.addUtf8Info("La/B;"), 2);
        // A u2 count plus 10 bytes per entry: 2 + 2 × 10 = 22.
        assertEquals(22, table.getInfo().length);
        assertEquals("s", table.getName(1));
        assertEquals(2, table.getIndex(1));
        // A 3-byte gap at pc 4. Entry 0 covers pc 0..10, so its length grows from 10 to 13.
        table.adjustOffsets(4, 3, false);
        assertEquals(13, table.getLength(0), "an entry spanning the gap grows");
        assertEquals(4, table.getStartPc(1), "an entry starting at the gap stays without afterAdd");
        // With afterAdd, an entry starting exactly at the gap moves too: 4 + 3 = 7.
        table.adjustOffsets(4, 3, true);
        assertEquals(7, table.getStartPc(1));

        int handle = 7;
        BootstrapMethodsAttribute bsm = new BootstrapMethodsAttribute(cp,
                new IntegerArray[] {new IntegerArray(handle, new int[] {1, 2, 3}), new IntegerArray(handle, new int[0])});
        // A u2 count, then per method a u2 ref, a u2 argument count and 2 bytes per argument: 2 +
        // (4 + 6) + 4.
        assertEquals(2 + 4 + 6 + 4, bsm.getInfo().length);
        IntegerArray[] read = bsm.readMethods();
        assertArrayEquals(new int[] {1, 2, 3}, read[0].arguments);
        assertEquals(0, read[1].arguments.length);

        // The value is taken as a pool index and stored unchanged.
        assertEquals(300, new ConstantValueAttribute(cp, 300).getConstantValueIndex());
        assertEquals(0, new SyntheticAttribute(cp).getInfo().length);
        assertEquals("Deprecated", new com.app.legacy.DeprecatedComponent(cp).copy(new ConstantPoolAnalyzer(), null).getName());

        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        new SourceFileAttribute(cp, "Main.java").write(new java.io.DataOutputStream(bytes));
        byte[] written = bytes.toByteArray();
        // A u2 name index, a u4 length and a u2 source-file index: 2 + 4 + 2 = 8.
        assertEquals(8, written.length);
        AttributeInfo back = read(cp, new DataInputStream(new ByteArrayInputStream(written)));
        assertEquals("Main.java", ((SourceFileAttribute) back).getSourceFileName());

        // a CONSTANT_Package entry read from a pool and copied into another
        java.io.ByteArrayOutputStream poolBytes = new java.io.ByteArrayOutputStream();
        java.io.DataOutputStream out = new java.io.DataOutputStream(poolBytes);
        // A count of 3 means entries 1 and 2: Utf8 "a/b" at 1 (tag 1) and CONSTANT_Package (tag
        // 20) at 2, pointing to 1.
        out.writeShort(3);
        out.writeByte(1);
        out.writeUTF("a/b");
        out.writeByte(20);
        out.writeShort(1);
        ConstantPoolAnalyzer withPackage = new ConstantPoolAnalyzer(new DataInputStream(new ByteArrayInputStream(poolBytes.toByteArray())));
        ConstantPoolAnalyzer target = new ConstantPoolAnalyzer();
        // "x" takes index 1, so the copied name lands at 2 and the package at 3.
        target.addUtf8Info("x");
        assertEquals(3, withPackage.copyEntry(2, target, null));
        assertEquals("a/b", target.getUtf8Info(2));
        assertEquals(3, withPackage.copyEntry(2, target, null), "an equal entry is kept once");
    }
}
