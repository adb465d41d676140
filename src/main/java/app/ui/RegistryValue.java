package app.ui;

/**
 * A declared name a {@link FallbackRegistry} scope maps to.
 */
public class RegistryValue {
}
