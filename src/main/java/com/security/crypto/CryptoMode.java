package com.security.crypto;

/**
 * How an animated value ({@link app.ui.Label}, {@link app.ui.Interpolator}) moves over its time.
 */
public enum CryptoMode {
    /**
     * The only mode. Motion over the time is straight-line, with no easing.
     */
    LINEAR
}
