/*
 * Keeps one process-wide key string, which the static block sets only while it is null and
 * setSharedKey can replace. It also builds NameHolder contexts from a StateKey through
 * ContextFactory.
 */
package app.ui;

@SuppressWarnings("unused")
public class SharedKeyWrapper extends ObjectWrapper {

    private static String sharedKey;

    static {
        if (getSharedKey() == null) {
            setSharedKey("IyooH");
        }
    }



    public SharedKeyWrapper(Object handle) {
        super(handle);
    }


    public static NameHolder createContext(StateKey key) {

        return new NameHolder(ContextFactory.create(AppHolder.get().sharedContexts, key.unwrap()));
    }


    public static String getSharedKey() {
        return sharedKey;
    }

    public static void setSharedKey(String sharedKey) {
        SharedKeyWrapper.sharedKey = sharedKey;
    }
}
