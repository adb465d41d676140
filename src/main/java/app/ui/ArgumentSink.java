package app.ui;

/**
 * Takes a name with its list of arguments ({@link NamedArgs#applyTo}).
 */
public interface ArgumentSink {
    void accept(String name, String[] args);
}
