package app.ui;

import com.bravolin.analysis.ConstantPoolAnalyzer;

import java.io.IOException;
import java.io.OutputStream;

public class BytecodeWriter extends AnnotationWriter {
    /**
     * Same layout as emitIndexed: one opcode byte, then the operand via writeShort.
     */
    public void emitOpShort(int i, int i1) throws IOException { out.write(i); writeShort(i1); }
    public void emitThreeBytes(int i, int i1, int i2) throws IOException { out.write(i); out.write(i1); out.write(i2); }
    /**
     * The operand goes through writeShort after the fixed opcode byte, unlike loadLong, which
     * writes its slot with a single out.write.
     */
    public void pushByte(int value) throws IOException { out.write(0x10); writeShort(value); }
    public void loadFloat(int slot) throws IOException { out.write(0x17); writeShort(slot); }
    /**
     * Writes a, b and c in argument order, each through writeShort, with no leading opcode byte.
     */
    public void writeTriple(int a, int b, int c) throws IOException { writeShort(a); writeShort(b); writeShort(c); }
    public void emitOpShortByte(int i, int i1, int i2) throws IOException { out.write(i); writeShort(i1); out.write(i2); }
    public void loadLong(int slot) throws IOException { out.write(0x16); out.write(slot); }
    public void emitIndexed(int i, int i1) throws IOException { out.write(i); writeShort(i1); }
    public void emitMarkedShort(int i) throws IOException { out.write(0x42); writeShort(i); }
    public void emitTwoBytes(int i, int i1) throws IOException { out.write(i); out.write(i1); }
    public void emitByte(int i) throws IOException { out.write(i); }
    public BytecodeWriter(OutputStream out, ConstantPoolAnalyzer analyzer) { super(out, analyzer); }
    public void writeRaw(int value) throws IOException { out.write(value); }
    public void writeAlignedPair(int a, int b) throws IOException { out.write(a); out.write(b); }
    @Override public void writeValue(int value) throws IOException { super.writeValue(value); }
}
