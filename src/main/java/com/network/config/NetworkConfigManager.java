/*
 * Builds a lookup table from each CryptoMode ordinal to a case number from 1 to 5, so code can
 * branch on the mode with a plain int switch.
 */
package com.network.config;

import com.security.constants.CryptoMode;

class NetworkConfigManager {
    static final int[] caseByMode;

    static {
        // Sized to every constant, so ordinals not assigned below stay 0.
        caseByMode = new int[CryptoMode.values().length];
        // Each entry sits in its own try, so a constant missing at runtime skips only its own
        // entry.
        try {
            caseByMode[CryptoMode.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            caseByMode[CryptoMode.TOO_MANY_INVITES.ordinal()] = 2;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            caseByMode[CryptoMode.NOT_ONLINE.ordinal()] = 3;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            caseByMode[CryptoMode.ALREADY_INVITED.ordinal()] = 4;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            caseByMode[CryptoMode.FAILED.ordinal()] = 5;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
    }
}
