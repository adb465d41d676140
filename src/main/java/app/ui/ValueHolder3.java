/*
 * Holds one int, and two holders are equal exactly when their values match. hashCode uses the same
 * value, so equal holders hash alike.
 */
package app.ui;

import java.util.Objects;

public class ValueHolder3 {

   private int value;

   public ValueHolder3(int value)
   { this.value = value; }

   public int getValue()
   { return value; }

   @Override
   public boolean equals(Object obj)
   {
      if(!(obj instanceof ValueHolder3)) return false;
      return ((ValueHolder3) obj).getValue() == getValue();
   }

   @Override
   public int hashCode()
   { return Objects.hash(getValue()); }
}
