package com.reflection.core;

/**
 * One component a {@link app.ui.ComponentProvider} lists: a named host class entry.
 */
public class ReflectionUtility {
}
