package app.ui;

import com.bravolin.analysis.ConstantPoolAnalyzer;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Map;

/**
 * A class-file attribute: a name in the constant pool and a body. Subclasses use two sets of names
 * for the same parts (info/constPool/copy and bytes/pool/remapConstants); both lead here.
 */
public class AttributeInfo {
    protected final ConstantPoolAnalyzer constPool;
    protected final ConstantPoolAnalyzer pool;
    final int name;
    protected byte[] info;
    protected byte[] bytes;
    /** The body as last seen under both names; whichever field was assigned since wins. */
    private byte[] body;
    private boolean copying;

    protected AttributeInfo(ConstantPoolAnalyzer cp, int nameIndex, byte[] data) {
        constPool = pool = cp;
        name = nameIndex;
        info = bytes = body = data;
    }

    public AttributeInfo(ConstantPoolAnalyzer cp, String attrname, byte[] data) {
        this(cp, cp.addUtf8Info(attrname), data);
    }

    protected AttributeInfo(ConstantPoolAnalyzer cp, String attrname) {
        this(cp, attrname, (byte[]) null);
    }

    /** Reads the u4 length and the body of an attribute whose name index has been read. */
    protected AttributeInfo(ConstantPoolAnalyzer cp, int nameIndex, DataInputStream in) throws IOException {
        this(cp, nameIndex, new byte[in.readInt()]);
        in.readFully(body);
    }

    public String getName() {
        return constPool.getUtf8Info(name);
    }

    public ConstantPoolAnalyzer getConstPool() {
        return constPool;
    }

    public byte[] getInfo() {
        if (info != body) {
            bytes = body = info;
        } else if (bytes != body) {
            info = body = bytes;
        }
        return body;
    }

    public void setInfo(byte[] data) {
        info = bytes = body = data;
    }

    /**
     * Copies this attribute into cp, renaming classes through classnames. The attributes override
     * this or remapConstants, and either name reaches the override; a plain attribute is copied
     * byte for byte.
     */
    public AttributeInfo copy(ConstantPoolAnalyzer cp, Map<String, String> classnames) {
        return remapConstants(cp, classnames);
    }

    public AttributeInfo remapConstants(ConstantPoolAnalyzer cp, Map<String, String> classnames) {
        if (!copying) {
            // called by this name: an attribute that overrides copy copies itself there
            copying = true;
            try {
                return copy(cp, classnames);
            } finally {
                copying = false;
            }
        }
        byte[] data = getInfo();
        return new AttributeInfo(cp, getName(), data == null ? null : Arrays.copyOf(data, data.length));
    }

    /** Writes the attribute as a class file holds it: name index, u4 length, body. */
    void write(DataOutputStream out) throws IOException {
        byte[] data = getInfo();
        out.writeShort(name);
        out.writeInt(data == null ? 0 : data.length);
        if (data != null) {
            out.write(data);
        }
    }
}
