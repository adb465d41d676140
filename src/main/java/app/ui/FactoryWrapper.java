/*
 * Builds new factory handles: each static method calls either the alternate or the default
 * FactoryNatives creator with the holder's factory object and wraps the result.
 */
package app.ui;

public class FactoryWrapper extends ObjectWrapper {
    public FactoryWrapper(Object obj) {
        super(obj);
    }

    public static FactoryWrapper createAlternate() {
        return new FactoryWrapper(FactoryNatives.createAlternate(AppHolder.get().factory));
    }

    public static FactoryWrapper createDefault() {
        return new FactoryWrapper(FactoryNatives.createDefault(AppHolder.get().factory));
    }
}
