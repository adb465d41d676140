package app.ui;

import java.util.Comparator;

/**
 * Class for comparing handles based on area
 */
class AreaComparator implements Comparator<StackHandle> {

   final Layout layout;

   AreaComparator(Layout layout)
   { this.layout = layout; }

   /**
    * Compares two handles based on their areas (width * height)
    *
    * @param o1 the first handle to compare
    * @param o2 the second handle to compare
    * @return a negative integer, zero, or a positive integer as the
    *         first argument is less than, equal to, or greater than the second
    */
   @Override
   public int compare(StackHandle o1, StackHandle o2)
   {
      Element item1 = o1.getItem();
      Element item2 = o2.getItem();

      // The product is int times float, so a large int loses precision. Example: 3 * 2.5 = 7.5.
      ValueWrapper food1 = new ValueWrapper(item1.getData());
      ValueWrapper food2 = new ValueWrapper(item2.getData());

      return Float.compare(
            food1.getIntValue() * food1.getFloatValue(),
            food2.getIntValue() * food2.getFloatValue());
   }
}
