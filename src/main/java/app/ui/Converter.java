/*
 * Maps a key to an object and accepts key-value pairs.
 */
package app.ui;

public interface Converter {
    Object convert(Object key);

    void accept(Object key, Object value);
}
