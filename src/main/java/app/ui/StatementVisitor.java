package app.ui;

import com.app.statement.StatementProcessor;
import com.pelvedor.errors.CompilationException;

/**
 * Walks a tree of {@link StatementPart}s. Each visit does nothing here; subclasses override the ones
 * they handle.
 */
public class StatementVisitor {
    public void visit(StatementNode node) throws CompilationException {
    }

    /**
     * Java picks the overload by the argument's static type at compile time, not by its runtime
     * class.
     */
    public void visit(StatementProcessor statement) throws CompilationException {
    }
}
