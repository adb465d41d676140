package app.ui;

import java.util.Comparator;

/**
 * Compares stacks by their item's food value: the hunger it restores times its saturation.
 */
class AreaComparator implements Comparator<StackHandle> {

   final Layout layout;

   AreaComparator(Layout layout)
   { this.layout = layout; }

   /**
    * Compares two stacks by their items' food values (hunger times saturation)
    *
    * @param o1 the first stack to compare
    * @param o2 the second stack to compare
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
