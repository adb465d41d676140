package app.ui;

import com.pelvedor.errors.CompilationException;

import java.io.Serializable;

/**
 * A part of a parsed statement; a {@link StatementVisitor} walks the parts through {@link #accept}.
 */
public abstract class StatementPart implements Serializable {
    /**
     * A fixed value, so recompiling keeps old serialized trees readable. Change it only when the
     * serialized form changes.
     */
    private static final long serialVersionUID = 1L;

    public abstract void accept(StatementVisitor visitor) throws CompilationException;
}
