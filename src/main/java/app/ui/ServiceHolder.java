package app.ui;

/**
 * Service wrapper
 */
public class ServiceHolder extends ObjectWrapper {
    
    public ServiceHolder(Object instance) {
        super(instance);
    }

    /**
     * Returns a new wrapper on every call.
     */
    public static ServiceHolder create() {
        return new ServiceHolder(
                PacketMarker.instance().serviceAccess.getInstance());
    }

}
