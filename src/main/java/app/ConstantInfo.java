package app;

import com.bravolin.analysis.ConstantPoolAnalyzer;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Map;

/**
 * One entry of a class file's constant pool. Entries are compared by content (equals/hashCode), so
 * a pool can find an equal entry instead of adding it twice.
 */
public abstract class ConstantInfo {
    /** The slot this entry was read from or added at. */
    protected final int slot;

    /**
     * The slot is fixed at creation; copy returns the index in the destination and leaves this one
     * as it is.
     */
    public ConstantInfo(int slot) {
        this.slot = slot;
    }

    public abstract int getTag();

    /** Adds this entry (and the entries it points at) to destination; returns its index there. */
    public abstract int copy(ConstantPoolAnalyzer source, ConstantPoolAnalyzer destination, Map<String, String> map);

    /** Writes the entry as a class file holds it; the pool's own entries are never written. */
    public void write(DataOutputStream out) throws IOException {
    }

    /**
     * Prints nothing here; subclasses that print override it.
     */
    public void dump(PrintWriter out) {
    }
}
