/*
 * A String-keyed map of RegistryValue entries that can chain to a parent registry, with lookup
 * trying this map first and then the parent chain.
 */
package app.ui;

import java.util.HashMap;

public final class FallbackRegistry extends HashMap<String, RegistryValue> {

    private FallbackRegistry parent;
    private static final long serialVersionUID = 1L;

    public FallbackRegistry() {
        this(null);
    }

    public void register(final String name, final RegistryValue value) {
        this.put(name, value);
    }

    public RegistryValue lookup(final String name) {
        final RegistryValue result = get(name);
        // A key stored with a null value also falls through to the parent, and a root built
        // without a parent returns null on a miss.
        return (result != null || this.parent == null) ? result : this.parent.lookup(name);
    }

    public FallbackRegistry(final FallbackRegistry parent) {
        this.parent = parent;
    }
}
