/*
 * Abstract base that holds a ConditionBinder delegate and leaves key access to subclasses through
 * getKey, peekKey and setKey, with one static string array shared across the class.
 */
package com.app.util;

import app.ui.ConditionBinder;

public abstract class StringCollection<K, T extends ConditionBinder<K, T>> {
  private static String[] sharedArray;
  
  static {
    // The static field is still null at class load, so the shared array starts as a one-slot array
    // of nulls.
    if (getSharedArray() == null)
      setSharedArray(new String[1]);
  }

  private final ConditionBinder<K, T> delegate;

  public StringCollection(ConditionBinder<K, T> delegate) {
    this.delegate = delegate;
  }
  
  public abstract K getKey();

  public abstract K peekKey();

  public abstract void setKey(K key);

  public static String[] getSharedArray() {
    return sharedArray;
  }

  public static void setSharedArray(String[] sharedArray) {
    StringCollection.sharedArray = sharedArray;
  }

  public ConditionBinder<K, T> getDelegate() {
    return delegate;
  }

}
