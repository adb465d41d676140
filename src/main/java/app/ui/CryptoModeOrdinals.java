/*
 * Builds a table that maps each CryptoMode ordinal to a fixed case number from 1 to 5.
 */
package app.ui;

import com.security.constants.CryptoMode;

class CryptoModeOrdinals {
    static final int[] ordinalMap;

    static {
        // Sized by the enum's constant count, so every ordinal is a valid index; unlisted
        // constants, and any listed one that raises NoSuchFieldError, keep the default 0.
        ordinalMap = new int[CryptoMode.values().length];
    
        try {
            ordinalMap[CryptoMode.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
    
        try {
            ordinalMap[CryptoMode.TOO_MANY_INVITES.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
    
        try {
            ordinalMap[CryptoMode.NOT_ONLINE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
    
        try {
            ordinalMap[CryptoMode.ALREADY_INVITED.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
    
        try {
            ordinalMap[CryptoMode.FAILED.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
    }
}
