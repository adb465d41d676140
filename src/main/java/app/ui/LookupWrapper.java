package app.ui;

import java.util.Optional;

/**
 * Every lookup passes this object's unwrap() and the entity's, so a null entity throws
 * NullPointerException.
 */
public class LookupWrapper extends ObjectWrapper {
    public LookupWrapper(Object obj) {
        super(obj);
    }

    public Object resolve(Entity2 entity2) {
        return AppHolder.get().lookup.resolve(unwrap(), entity2.unwrap());
    }

    public Optional<Object> tryResolve(Entity2 entity2) {
        return AppHolder.get().lookup.tryResolve(unwrap(), entity2.unwrap());
    }

    public Optional<Object> find(Entity2 entity2) {
        return AppHolder.get().lookup.find(unwrap(), entity2.unwrap());
    }
}
