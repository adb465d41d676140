package app.ui;

/**
 * One hook point in a host method, as a {@link ParameterTypeBuilder} describes it for the running
 * game version (the host class, the method's parameter types, and whether it is in use).
 */
public class ProcessorGroup {
    ProcessorGroup(Class<?> owner, Class<?>[] parameterTypes, boolean enabled) {
    }

    public static ProcessorGroup from(ParameterTypeBuilder builder) {
        // A builder without crypto gives a null owner class, not a failure.
        return new ProcessorGroup(builder.getCrypto() == null ? null : builder.getCrypto().getType(),
                builder.getParameterTypes(), builder.isEnabled());
    }
}
