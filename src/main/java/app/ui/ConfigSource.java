package app.ui;

/**
 * Something that supplies a configuration ({@link ConfigProvider}).
 */
public interface ConfigSource {
}
