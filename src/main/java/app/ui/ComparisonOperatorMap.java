/*
 * Builds a lookup table from each ComparisonOperator ordinal to a fixed number from 1 to 8, sized
 * to the enum's constant count. Any slot not assigned here stays 0.
 */
package app.ui;

class ComparisonOperatorMap {

   static final int[] operatorIndex = new int[ComparisonOperator.values().length];

   static
   {
      // Each assignment sits in its own try, so a NoSuchFieldError for one absent constant leaves
      // its slot at 0 and the others are still filled.
      try {
         operatorIndex[ComparisonOperator.EQUALS.ordinal()] = 1;
      } catch(NoSuchFieldError ignored) { }
      try {
         operatorIndex[ComparisonOperator.DOES_NOT_EQUAL.ordinal()] = 2;
      } catch(NoSuchFieldError ignored) { }
      try {
         operatorIndex[ComparisonOperator.MATCH_REGEX.ordinal()] = 3;
      } catch(NoSuchFieldError ignored) { }
      try {
         operatorIndex[ComparisonOperator.DOES_NOT_MATCH_REGEX.ordinal()] = 4;
      } catch(NoSuchFieldError ignored) { }
      try {
         operatorIndex[ComparisonOperator.CONTAINS.ordinal()] = 5;
      } catch(NoSuchFieldError ignored) { }
      try {
         operatorIndex[ComparisonOperator.IS_IN.ordinal()] = 6;
      } catch(NoSuchFieldError ignored) { }
      try {
         operatorIndex[ComparisonOperator.DOES_NOT_CONTAIN.ordinal()] = 7;
      } catch(NoSuchFieldError ignored) { }
      try {
         operatorIndex[ComparisonOperator.IS_NOT_IN.ordinal()] = 8;
      } catch(NoSuchFieldError ignored) { }
   }
}
