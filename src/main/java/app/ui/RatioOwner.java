package app.ui;

/**
 * The owner of a {@link HalfRatioAdapter}.
 */
interface RatioOwner {
}
