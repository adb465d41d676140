package app;

import com.app.logging.ErrorMessage;
import com.pelvedor.errors.CompilationException;

/**
 * Walks a tree of {@link Node}s. Each visit does nothing here; subclasses override the ones they
 * handle.
 */
public class Visitor {
    /**
     * Ignores the message by default, so a visitor that skips error nodes needs no override.
     */
    public void visit(ErrorMessage message) throws CompilationException {
    }
}
