package app.ui;

/**
 * A host list of query results (one row of a query list).
 */
public class QueryEntry extends ObjectWrapper {
    /**
     * The handle is passed on unchecked; null is accepted here.
     */
    public QueryEntry(Object handle) {
        super(handle);
    }
}
