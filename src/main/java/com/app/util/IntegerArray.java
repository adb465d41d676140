package com.app.util;

/**
 * One bootstrap method: the pool index of its method handle and the pool indices of its static
 * arguments.
 */
public class IntegerArray {
    public int methodRef;
    public int[] arguments;

    public IntegerArray(int methodRef, int[] arguments) {
        this.methodRef = methodRef;
        this.arguments = arguments;
    }
}
