package app.ui;

import com.bravolin.analysis.ConstantPoolAnalyzer;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One annotation: its type (a descriptor in the pool) and its element values by name.
 */
public class ExceptionEntry {
    final int typeIndex;
    final ConstantPoolAnalyzer pool;
    final Map<String, ConstantEntry> members = new LinkedHashMap<>();

    ExceptionEntry(int typeIndex, ConstantPoolAnalyzer pool) {
        this.typeIndex = typeIndex;
        this.pool = pool;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("@").append(ClassNames.toSourceName(pool.getUtf8Info(typeIndex)));
        if (!members.isEmpty()) {
            sb.append('(');
            String sep = "";
            for (Map.Entry<String, ConstantEntry> e : members.entrySet()) {
                sb.append(sep).append(e.getKey()).append('=').append(e.getValue());
                sep = ", ";
            }
            sb.append(')');
        }
        return sb.toString();
    }
}
