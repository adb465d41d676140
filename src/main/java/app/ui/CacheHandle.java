package app.ui;

/**
 * A handle taken from the client's shared cache, to be given back to it.
 */
public interface CacheHandle extends Handle {
}
