package com.bravolin.analysis;

import app.ConstantInfo;
import app.ui.DescriptorMapper;
import com.app.metadata.PackageDescriptor;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The constant pool of a class file. Index 0 is unused and a long or double takes two slots.
 * Adding an entry equal to one already present returns the present index.
 */
public class ConstantPoolAnalyzer {
    static final int UTF8 = 1, INTEGER = 3, FLOAT = 4, LONG = 5, DOUBLE = 6, CLASS = 7, STRING = 8,
            FIELDREF = 9, METHODREF = 10, IMETHODREF = 11, NAME_AND_TYPE = 12, METHOD_HANDLE = 15,
            METHOD_TYPE = 16, DYNAMIC = 17, INVOKE_DYNAMIC = 18, MODULE = 19, PACKAGE = 20;

    private final List<ConstantInfo> items = new ArrayList<>();
    private final Map<ConstantInfo, Integer> known = new HashMap<>();

    public ConstantPoolAnalyzer() {
        items.add(null);
    }

    /**
     * Reads constant_pool_count and the entries that follow it in a class file.
     */
    public ConstantPoolAnalyzer(DataInputStream in) throws IOException {
        this();
        int count = in.readUnsignedShort();
        while (items.size() < count) {
            int tag = in.readUnsignedByte();
            ConstantInfo e;
            switch (tag) {
                case UTF8: e = new Entry(tag, 0, 0, in.readUTF()); break;
                case INTEGER: e = new Entry(tag, 0, 0, in.readInt()); break;
                case FLOAT: e = new Entry(tag, 0, 0, in.readFloat()); break;
                case LONG: e = new Entry(tag, 0, 0, in.readLong()); break;
                case DOUBLE: e = new Entry(tag, 0, 0, in.readDouble()); break;
                case CLASS: case STRING: case METHOD_TYPE: case MODULE:
                    e = new Entry(tag, in.readUnsignedShort(), 0, null); break;
                case PACKAGE: e = new PackageDescriptor(in, items.size()); break;
                case METHOD_HANDLE: e = new Entry(tag, in.readUnsignedByte(), in.readUnsignedShort(), null); break;
                case FIELDREF: case METHODREF: case IMETHODREF: case NAME_AND_TYPE: case DYNAMIC: case INVOKE_DYNAMIC:
                    e = new Entry(tag, in.readUnsignedShort(), in.readUnsignedShort(), null); break;
                default: throw new IOException("invalid constant type: " + tag + " at " + items.size());
            }
            known.putIfAbsent(e, items.size());
            items.add(e);
            if (tag == LONG || tag == DOUBLE) {
                items.add(null);
            }
        }
    }

    public int getInt(int index) { return (Integer) entry(index).value; }

    public long getLong(int index) { return (Long) entry(index).value; }

    public float getFloat(int index) { return (Float) entry(index).value; }

    public double getDouble(int index) { return (Double) entry(index).value; }

    public String getUtf8Info(int index) { return (String) entry(index).value; }

    /** The class name of a CONSTANT_Class entry, with dots: "java.lang.String". */
    public String getClassInfo(int index) {
        String name = getUtf8Info(entry(index).a);
        return name == null ? null : name.replace('/', '.');
    }

    public int getNameAndTypeName(int index) { return entry(index).a; }

    public int getNameAndTypeDescriptor(int index) { return entry(index).b; }

    public int addUtf8Info(String text) { return add(new Entry(UTF8, 0, 0, text)); }

    /** Adds a CONSTANT_Class entry; dots in the name become slashes. */
    public int addClassInfo(String name) {
        return add(new Entry(CLASS, addUtf8Info(name.replace('.', '/')), 0, null));
    }

    public int addNameAndTypeInfo(String name, String descriptor) {
        return add(new Entry(NAME_AND_TYPE, addUtf8Info(name), addUtf8Info(descriptor), null));
    }

    public int addPackage(int nameIndex) { return add(new Entry(PACKAGE, nameIndex, 0, null)); }

    /**
     * Copies entry index of this pool into dest, with the entries it refers to, renaming class
     * names through map (JVM names; may be null). Returns the index in dest; index 0 stays 0.
     */
    public int copyEntry(int index, ConstantPoolAnalyzer dest, Map<String, String> map) {
        if (index == 0) {
            return 0;
        }
        return items.get(index).copy(this, dest, map);
    }

    private Entry entry(int index) {
        ConstantInfo info = items.get(index);
        if (!(info instanceof Entry)) {
            throw new IllegalArgumentException("no constant at " + index);
        }
        return (Entry) info;
    }

    private int add(Entry e) {
        Integer present = known.get(e);
        if (present != null) {
            return present;
        }
        int index = items.size();
        known.put(e, index);
        items.add(e);
        if (e.tag == LONG || e.tag == DOUBLE) {
            items.add(null);
        }
        return index;
    }

    /** Any pool entry: tag, up to two u2 (or u1 + u2) operands, or a literal value. */
    static final class Entry extends ConstantInfo {
        final int tag;
        final int a;
        final int b;
        final Object value;

        Entry(int tag, int a, int b, Object value) {
            super(0);
            this.tag = tag;
            this.a = a;
            this.b = b;
            this.value = value;
        }

        @Override
        public int getTag() {
            return tag;
        }

        @Override
        public int copy(ConstantPoolAnalyzer src, ConstantPoolAnalyzer dest, Map<String, String> map) {
            switch (tag) {
                case CLASS: {
                    String name = src.getUtf8Info(a);
                    if (map != null) {
                        String renamed = name.startsWith("[") ? DescriptorMapper.rename(name, map) : map.get(name);
                        name = renamed == null ? name : renamed;
                    }
                    return dest.add(new Entry(CLASS, dest.addUtf8Info(name), 0, null));
                }
                case NAME_AND_TYPE:
                    return dest.addNameAndTypeInfo(src.getUtf8Info(a), DescriptorMapper.rename(src.getUtf8Info(b), map));
                case METHOD_TYPE:
                    return dest.add(new Entry(tag, dest.addUtf8Info(DescriptorMapper.rename(src.getUtf8Info(a), map)), 0, null));
                case STRING: case MODULE: case PACKAGE:
                    return dest.add(new Entry(tag, dest.addUtf8Info(src.getUtf8Info(a)), 0, null));
                case FIELDREF: case METHODREF: case IMETHODREF:
                    return dest.add(new Entry(tag, src.copyEntry(a, dest, map), src.copyEntry(b, dest, map), null));
                case METHOD_HANDLE:
                    return dest.add(new Entry(tag, a, src.copyEntry(b, dest, map), null));
                case DYNAMIC: case INVOKE_DYNAMIC:
                    // a is an index into BootstrapMethods, not into the pool
                    return dest.add(new Entry(tag, a, src.copyEntry(b, dest, map), null));
                default:
                    return dest.add(new Entry(tag, 0, 0, value));
            }
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Entry)) {
                return false;
            }
            Entry e = (Entry) o;
            return e.tag == tag && e.a == a && e.b == b && Objects.equals(e.value, value);
        }

        @Override
        public int hashCode() {
            return Objects.hash(tag, a, b, value);
        }
    }
}
