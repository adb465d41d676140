package app.ui;

import com.util.reflection.HostRecords;

/**
 * A host path finder (an entity's navigation).
 */
public class PathFinder extends ObjectWrapper {
    public PathFinder(Object handle) {
        super(handle);
    }

    /** The path it follows; a wrapper around null when it has none. */
    public ObjectWrapper getPath() {
        // A new wrapper on every call; the wrapper itself is never null.
        return new ObjectWrapper(HostRecords.path(handle));
    }
}
