/*
 * Keeps two static caches: a string array, which starts as a four-slot array of nulls at class
 * load, and a string fetched lazily from CoreServiceManager on first read.
 */
package com.app.util;

import com.app.exception.SystemException;
import com.core.service.CoreServiceManager;

public class StringArrayProcessor {
    private static String[] cachedArray;
    private static String cachedValue;
    
    static {
        if (getArray() == null) {
            setArray(new String[4]);
        }
    }
    
    private static void loadValue() {
        cachedValue = CoreServiceManager.gat();
    }
    
    public static String getValue(boolean useDefault) {
        try {
            // The fetch runs only while the cache is null, so a null result is fetched again on
            // the next call.
            if (cachedValue == null) loadValue();
        } catch (SystemException e) {
            // passThrough returns the same exception, so the caught SystemException is rethrown
            // unchanged.
            throw passThrough(e);
        }
        return cachedValue;
    }
    
    public static void setArray(String[] array) {
        cachedArray = array;
    }
    
    private static SystemException passThrough(SystemException e) {
        return e;
    }
    
    public static String getDefaultValue() {
        return getValue(true);
    }
    
    public static String getAlternateValue() {
        return getValue(false);
    }
    
    public static String[] getArray() {
        return cachedArray;
    }
}
