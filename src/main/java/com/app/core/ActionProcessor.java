package com.app.core;

/**
 * Walks the body of an annotation attribute (JVMS 4.7.16): an annotation array, the annotation
 * arrays of each parameter, or one element value. Each part found is handed to a hook that
 * subclasses override; the hooks do nothing here.
 */
public class ActionProcessor {
    protected final byte[] info;

    public ActionProcessor(byte[] info) {
        this.info = info;
    }

    /** Walks parameter annotations: a u1 parameter count, then one annotation array each. */
    public void runAll() throws Exception {
        int count = info[0] & 0xff;
        onParameters(count);
        int pos = 1;
        for (int i = 0; i < count; i++) {
            pos = annotationArray(pos);
        }
    }

    /** Walks an annotation array from the start of the body. */
    public void start() throws Exception {
        annotationArray(0);
    }

    /** Walks the element value at pos; returns the position after it. */
    public int dispatch(int pos) throws Exception {
        char tag = (char) (info[pos] & 0xff);
        switch (tag) {
            case 'e':
                onEnum(u2(pos + 1), u2(pos + 3));
                return pos + 5;
            case 'c':
                onClass(u2(pos + 1));
                return pos + 3;
            case '@':
                onNested();
                return annotation(pos + 1);
            case '[': {
                int count = u2(pos + 1);
                onArray(count);
                pos += 3;
                for (int i = 0; i < count; i++) {
                    pos = dispatch(pos);
                }
                return pos;
            }
            default:
                onConst(tag, u2(pos + 1));
                return pos + 3;
        }
    }

    protected int annotationArray(int pos) throws Exception {
        int count = u2(pos);
        onCount(count);
        pos += 2;
        for (int i = 0; i < count; i++) {
            pos = entry(pos);
        }
        return pos;
    }

    /** One entry of an annotation array; type annotations put their target before it. */
    protected int entry(int pos) throws Exception {
        return annotation(pos);
    }

    protected int annotation(int pos) throws Exception {
        int pairs = u2(pos + 2);
        onAnnotation(u2(pos), pairs);
        pos += 4;
        for (int i = 0; i < pairs; i++) {
            onPair(u2(pos));
            pos = dispatch(pos + 2);
        }
        return pos;
    }

    protected int u2(int pos) {
        return ((info[pos] & 0xff) << 8) | (info[pos + 1] & 0xff);
    }

    protected void onParameters(int count) throws Exception {
    }

    protected void onCount(int count) throws Exception {
    }

    protected void onAnnotation(int typeIndex, int pairs) throws Exception {
    }

    protected void onPair(int nameIndex) throws Exception {
    }

    protected void onConst(char tag, int index) throws Exception {
    }

    protected void onEnum(int typeIndex, int nameIndex) throws Exception {
    }

    protected void onClass(int index) throws Exception {
    }

    protected void onNested() throws Exception {
    }

    protected void onArray(int count) throws Exception {
    }
}
