package app.ui;

import com.pelvedor.errors.CompilationException;

/**
 * A list of statement parts: a head part followed by the rest of the list (null at the end).
 */
public class StatementNode extends StatementPart {
    private static final long serialVersionUID = 1L;

    private final StatementPart head;
    /**
     * null ends the list.
     */
    private final StatementNode tail;

    public StatementNode(StatementPart head, StatementNode tail) {
        this.head = head;
        this.tail = tail;
    }

    public StatementNode(StatementPart head) {
        this(head, null);
    }

    @Override
    public void accept(StatementVisitor visitor) throws CompilationException {
        // Visits only this node. Walking head and tail is up to the visitor.
        visitor.visit(this);
    }

    /**
     * Subclasses override this to change the label that toString prints.
     */
    protected String describe() {
        return "list";
    }

    @Override
    public String toString() {
        // A list of a then b prints as "(list a (list b null))". The null tail prints as "null".
        return "(" + describe() + " " + head + " " + tail + ")";
    }
}
