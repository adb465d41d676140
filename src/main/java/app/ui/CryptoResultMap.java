/*
 * Builds, once at class load, a table indexed by CryptoMode ordinal holding result codes 1 to 5;
 * any unlisted constant keeps 0.
 */
package app.ui;

import com.security.constants.CryptoMode;

class CryptoResultMap {
  static final int[] resultCodeMap = new int[CryptoMode.values().length];

  static {
    // Each entry has its own try, so a constant absent from the loaded enum throws
    // NoSuchFieldError, which is skipped while the other entries still get set.
    try {
      resultCodeMap[CryptoMode.SUCCESS.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }

    try {
      resultCodeMap[CryptoMode.TOO_MANY_INVITES.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }

    try {
      resultCodeMap[CryptoMode.NOT_ONLINE.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }

    try {
      resultCodeMap[CryptoMode.ALREADY_INVITED.ordinal()] = 4;
    } catch (NoSuchFieldError e) {
    }

    try {
      resultCodeMap[CryptoMode.FAILED.ordinal()] = 5;
    } catch (NoSuchFieldError e) {
    }
  }
}
