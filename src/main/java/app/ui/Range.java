/*
 * Mutable pair of int bounds, start and end, set together.
 */
package app.ui;

public class Range {

   public int start;
   public int end;

   public Range(int start, int end) {
      this.start = start;
      this.end = end;
   }
}
