package app.ui;

import com.bravolin.analysis.ConstantPoolAnalyzer;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Map;

/**
 * A class-file attribute: a name in the constant pool and a body.
 */
public class AttributeInfo {
    protected final ConstantPoolAnalyzer constPool;
    final int name;
    protected byte[] info;

    protected AttributeInfo(ConstantPoolAnalyzer cp, int nameIndex, byte[] data) {
        constPool = cp;
        name = nameIndex;
        info = data;
    }

    public AttributeInfo(ConstantPoolAnalyzer cp, String attrname, byte[] data) {
        // The name is added to cp here, so the name index always belongs to cp.
        this(cp, cp.addUtf8Info(attrname), data);
    }

    protected AttributeInfo(ConstantPoolAnalyzer cp, String attrname) {
        this(cp, attrname, (byte[]) null);
    }

    /** Reads the u4 length and the body of an attribute whose name index has been read. */
    protected AttributeInfo(ConstantPoolAnalyzer cp, int nameIndex, DataInputStream in) throws IOException {
        // The u4 length sizes the body. readFully fills it or throws EOFException, so a short
        // stream never leaves a partly read body.
        this(cp, nameIndex, new byte[in.readInt()]);
        in.readFully(info);
    }

    public String getName() {
        return constPool.getUtf8Info(name);
    }

    public ConstantPoolAnalyzer getConstPool() {
        return constPool;
    }

    public byte[] getInfo() {
        return info;
    }

    public void setInfo(byte[] data) {
        info = data;
    }

    /**
     * Copies this attribute into cp, renaming classes through classnames. The attributes override
     * this; a plain attribute is copied byte for byte.
     */
    public AttributeInfo copy(ConstantPoolAnalyzer cp, Map<String, String> classnames) {
        byte[] data = getInfo();
        // The body is copied, so changing the copy's bytes never touches this attribute; a null
        // body stays null.
        return new AttributeInfo(cp, getName(), data == null ? null : Arrays.copyOf(data, data.length));
    }

    /** Writes the attribute as a class file holds it: name index, u4 length, body. */
    void write(DataOutputStream out) throws IOException {
        byte[] data = getInfo();
        // The name is written as stored, so it must index the pool this class file is written
        // with.
        out.writeShort(name);
        // A null body is written as length 0 with no bytes, the same as an empty one.
        out.writeInt(data == null ? 0 : data.length);
        if (data != null) {
            out.write(data);
        }
    }
}
