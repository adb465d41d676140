package com.util.data;

/**
 * A position in a method's code (a label): instructions refer to it by identity.
 */
public class DataMapper {
    /**
     * Holds no state and keeps Object's equals: two labels are equal only when they are the same
     * object.
     */
    public DataMapper() {
    }
}
