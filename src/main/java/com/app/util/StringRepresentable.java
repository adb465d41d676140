package com.app.util;

import app.ui.ConstantEntry;

import com.bravolin.analysis.ConstantPoolAnalyzer;

/**
 * A constant string.
 */
public class StringRepresentable extends ConstantEntry {
    /**
     * The constant pool index.
     */
    int index;

    /**
     * Create a constant string.
     *
     * @param index  the constant pool reference to the pooled string.
     * @param constantpool  the constant pool.
     */
    public StringRepresentable(int index, ConstantPoolAnalyzer constantpool) {
        super('s',constantpool);
        this.index = index;
    }

    /**
     * Return the value of this constant.
     */
    public String getText() {
        // The text is resolved from the pool on every call rather than stored, so it reflects the
        // pool's current contents.
        return constantPool.getUtf8Info(index);
    }

    @Override
    public String toString() {
        // The text is wrapped in double quotes, and quotes inside it are not escaped.
        return "\"" + getText() + "\"";
    }
}
