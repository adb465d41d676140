package app.ui;

import com.bravolin.analysis.ConstantPoolAnalyzer;

/**
 * An annotation element value. The tag is the class-file element_value tag ('B', 's', '[', ...);
 * the value is read from the constant pool.
 */
public abstract class ConstantEntry {
    protected final char tag;
    /**
     * Not final, unlike the tag, so the pool an entry reads from can be replaced after
     * construction.
     */
    protected ConstantPoolAnalyzer constantPool;

    protected ConstantEntry(char tag, ConstantPoolAnalyzer constantPool) {
        this.tag = tag;
        this.constantPool = constantPool;
    }
}
