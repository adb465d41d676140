package app.ui;

/**
 * Service wrapper
 */
public class ServiceHolder extends ObjectWrapper {
    
    public ServiceHolder(Object instance) {
        super(instance);
    }

    /**
     * Despite the name, this returns a new wrapper on every call.
     */
    public static ServiceHolder getInstance() {
        return new ServiceHolder(
                PacketMarker.instance().serviceAccess.getInstance());
    }

}
