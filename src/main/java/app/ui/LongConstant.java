/*
 * Exposes a long constant-pool entry as a constant tagged 'J', fetching it from the pool on each
 * call rather than caching it.
 */
package app.ui;

import com.bravolin.analysis.ConstantPoolAnalyzer;

public class LongConstant extends ConstantEntry {

    int index;

    public long longValue() {
        return constantPool.getLong(index);
    }

    @Override
    public String toString() {
        return Long.toString(longValue());
    }

    public LongConstant(int index, ConstantPoolAnalyzer analyzer) {
        super('J', analyzer);
        this.index = index;
    }

}
