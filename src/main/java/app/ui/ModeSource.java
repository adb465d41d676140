package app.ui;

import com.security.crypto.CryptographyMode;

/** A window that shows one of several modes. */
public interface ModeSource {
    CryptographyMode getMode();

    double getPreferredWidth();
}
