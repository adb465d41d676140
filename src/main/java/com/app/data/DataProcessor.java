/*
 * Static helpers that test single reflection modifier bits by masking, or that format the whole
 * modifier set as text.
 */
package com.app.data;

import java.lang.reflect.Modifier;

public class DataProcessor {

    public static boolean isPublic(int modifiers) {
        return (modifiers & Modifier.PUBLIC) !=0;
    }

    public static boolean isInterface(int modifiers) {
        return (modifiers & Modifier.INTERFACE) !=0;
    }

    public static boolean isStatic(int modifiers) {
        return (modifiers & Modifier.STATIC) !=0;
    }

    public static String modifiersToString(int modifiers) {
        return Modifier.toString(modifiers);
    }


}
