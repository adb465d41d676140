package app.ui;

import com.bravolin.analysis.ConstantPoolAnalyzer;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes the target (JVMS 4.7.20.1) and type path (4.7.20.2) that precede each type annotation:
 * a target_type byte, then the target's fields.
 */
public class BytecodeWriter extends AnnotationWriter {
    /**
     * Same layout as localVarTarget: the target type byte, then a u2 through writeShort.
     */
    public void offsetTarget(int type, int offset) throws IOException { out.write(type); writeShort(offset); }
    public void typeParameterBoundTarget(int type, int paramIndex, int boundIndex) throws IOException { out.write(type); out.write(paramIndex); out.write(boundIndex); }
    /**
     * The index goes through writeShort after the fixed target type byte, unlike
     * formalParameterTarget, which writes its index with a single out.write.
     */
    public void supertypeTarget(int index) throws IOException { out.write(0x10); writeShort(index); }
    public void throwsTarget(int index) throws IOException { out.write(0x17); writeShort(index); }
    /**
     * One entry of a localvar target's table: start_pc, length and index in argument order, each
     * through writeShort, with no leading target type byte.
     */
    public void localVarTargetTable(int startPc, int length, int index) throws IOException { writeShort(startPc); writeShort(length); writeShort(index); }
    public void typeArgumentTarget(int type, int offset, int typeArgumentIndex) throws IOException { out.write(type); writeShort(offset); out.write(typeArgumentIndex); }
    public void formalParameterTarget(int index) throws IOException { out.write(0x16); out.write(index); }
    public void localVarTarget(int type, int tableLength) throws IOException { out.write(type); writeShort(tableLength); }
    public void catchTarget(int exceptionTableIndex) throws IOException { out.write(0x42); writeShort(exceptionTableIndex); }
    public void typeParameterTarget(int type, int index) throws IOException { out.write(type); out.write(index); }
    public void emptyTarget(int type) throws IOException { out.write(type); }
    public BytecodeWriter(OutputStream out, ConstantPoolAnalyzer analyzer) { super(out, analyzer); }
    public void typePath(int pathLength) throws IOException { out.write(pathLength); }
    public void typePathPath(int kind, int argumentIndex) throws IOException { out.write(kind); out.write(argumentIndex); }
}
