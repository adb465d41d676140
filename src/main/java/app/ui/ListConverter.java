/*
 * Builds ArrayLists from arrays, with one boxing converter per primitive type, plus helpers that
 * fill a list with nulls, append to a possibly null list, or copy an array prefix. Every array
 * converter treats a null array as empty and sizes the new list to the array length.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

final class ListConverter {
  /**
   * The result holds count nulls, so its size equals count; a negative count makes the ArrayList
   * constructor throw IllegalArgumentException.
   */
  static <T> List<T> repeatNull(int count) {
    List<T> list = new ArrayList<T>(count);
    for (int i = 0; i < count; i++) {
      list.add(null);
    }
    return list;
  }

  /**
   * A null array yields a new empty list rather than null, so callers can iterate the result
   * unchecked; elements keep array order.
   */
  static <T> List<T> toList(T[] array) {
    if (array == null) {
      return new ArrayList<T>();
    }
    List<T> list = new ArrayList<T>(array.length);
    for (T element : array) {
      list.add(element);
    }
    return list;
  }

  /**
   * Each int is boxed as it is added, the same pattern the other primitive converters below
   * follow.
   */
  static List<Integer> toIntegerList(int[] array) {
    if (array == null) {
      return new ArrayList<Integer>();
    }
    List<Integer> list = new ArrayList<Integer>(array.length);
    for (int value : array) {
      list.add(value);
    }
    return list;
  }

  static List<Long> toLongList(long[] array) {
    if (array == null) {
      return new ArrayList<Long>();
    }
    List<Long> list = new ArrayList<Long>(array.length);
    for (long value : array) {
      list.add(value);
    }
    return list;
  }

  static List<Float> toFloatList(float[] array) {
    if (array == null) {
      return new ArrayList<Float>();
    }
    List<Float> list = new ArrayList<Float>(array.length);
    for (float value : array) {
      list.add(value);
    }
    return list;
  }

  static List<Double> toDoubleList(double[] array) {
    if (array == null) {
      return new ArrayList<Double>();
    }
    List<Double> list = new ArrayList<Double>(array.length);
    for (double value : array) {
      list.add(value);
    }
    return list;
  }

  static List<Boolean> toBooleanList(boolean[] array) {
    if (array == null) {
      return new ArrayList<Boolean>();
    }
    List<Boolean> list = new ArrayList<Boolean>(array.length);
    for (boolean value : array) {
      list.add(value);
    }
    return list;
  }

  static List<Byte> toByteList(byte[] array) {
    if (array == null) {
      return new ArrayList<Byte>();
    }
    List<Byte> list = new ArrayList<Byte>(array.length);
    for (byte value : array) {
      list.add(value);
    }
    return list;
  }

  static List<Short> toShortList(short[] array) {
    if (array == null) {
      return new ArrayList<Short>();
    }
    List<Short> list = new ArrayList<Short>(array.length);
    for (short value : array) {
      list.add(value);
    }
    return list;
  }

  static List<Character> toCharacterList(char[] array) {
    if (array == null) {
      return new ArrayList<Character>();
    }
    List<Character> list = new ArrayList<Character>(array.length);
    for (char value : array) {
      list.add(value);
    }
    return list;
  }

  /**
   * A non-null list is changed in place and returned itself; only a null list is replaced by a new
   * one-element list.
   */
  static <T> List<T> appendToList(List<T> list, T element) {
    List<T> result = list == null ? new ArrayList<T>(1) : list;
    result.add(element);
    return result;
  }

  /**
   * Copies source[0] through source[count - 1]; for example, count 3 on a two-element array throws
   * ArrayIndexOutOfBoundsException at i = 2.
   */
  static <T> List<T> copyPrefix(int count, T[] source) {
    List<T> list = new ArrayList<T>(count);
    for (int i = 0; i < count; i++) {
      list.add(source[i]);
    }
    return list;
  }
}
