/*
 * Counts listeners with an atomic counter: acquire adds one, release subtracts one, and
 * hasListeners reports whether the count is above zero.
 */
package com.app.util;

import com.app.exception.SystemException;

import java.util.concurrent.atomic.AtomicInteger;

public class StringResourceManager {
  private static String[] sharedArray;
  static {
    if (getSharedArray() != null)
      setSharedArray(new String[2]);
  }

  /**
   * Atomic updates stop concurrent acquire and release calls from losing counts; release has no
   * floor, so extra releases push the count below zero.
   */
  private final AtomicInteger refCount = new AtomicInteger(0);

  public void release() {
    refCount.decrementAndGet();
  }

  public void acquire() {
    refCount.incrementAndGet();
  }

  public boolean hasListeners() {
    try {
      // A count of zero or below reports no listeners.
      return refCount.get() > 0;
    } catch (SystemException e) {
      // passThrough returns the same exception, so it is rethrown unchanged.
      throw passThrough(e);
    }
  }

  private static SystemException passThrough(SystemException e) {
    return e;
  }

  public static String[] getSharedArray() {
    return sharedArray;
  }

  public static void setSharedArray(String[] sharedArray) {
    StringResourceManager.sharedArray = sharedArray;
  }

}
