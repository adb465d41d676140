package app.ui;

import java.util.Optional;

/**
 * Every lookup passes this object's unwrap() and the entry's, so a null entry throws
 * NullPointerException.
 */
public class LookupWrapper extends ObjectWrapper {
    public LookupWrapper(Object obj) {
        super(obj);
    }

    public Object resolve(Entity2 entry) {
        return AppHolder.get().lookup.resolve(unwrap(), entry.unwrap());
    }

    public Optional<Object> tryResolve(Entity2 entry) {
        return AppHolder.get().lookup.tryResolve(unwrap(), entry.unwrap());
    }

    public Optional<Object> find(Entity2 entry) {
        return AppHolder.get().lookup.find(unwrap(), entry.unwrap());
    }
}
