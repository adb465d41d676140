/*
 * Holds a map from ConditionKey to a predicate and reports whether every key's current value
 * passes its predicate. The put methods register predicates and return this map for chaining, each
 * replacing any earlier predicate for the same key. merge builds a new map from two others, and
 * applyTo binds each key to the given binders and attaches this map to them.
 */
package app.ui;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.function.Predicate;

public class ConditionMap
{
	/**
	 * Created empty in the constructor and never replaced; as a HashMap it gives no fixed order to
	 * the loops in matchesAll and applyTo.
	 */
	private final Map<ConditionKey, Predicate<Object>> conditions;
   private static String[] strings;
   static {
      if(getStrings() == null) {
         setStrings(new String[1]);
      }

   }

   public ConditionMap putNotEqual(ConditionKey key, Object value)
   {
      // The value is only dereferenced when the predicate runs, so a null value fails there rather
      // than here.
      this.getConditions().put(key, v -> !value.equals(v));
      return this;
   }

   public ConditionMap putFalse(ConditionKey key)
   {
      // Passes only for a Boolean false; null or a value of any other type fails.
      this.getConditions().put(key, Boolean.FALSE::equals);
      return this;
   }

   /**
    * Returns false at the first key whose value fails its predicate, and true for an empty map.
    */
   public boolean matchesAll()
   {
      Iterator iterator = this.getConditions().entrySet().iterator();

      Entry entry;
      do
      {
         if(!iterator.hasNext())
         {
            return true;
         }

         // The loop condition tests this entry, so a failing predicate ends the loop and reaches
         // the final return false.
         entry = (Entry)iterator.next();
      }
      while(((Predicate)entry.getValue()).test(((ConditionKey)entry.getKey()).getValue()));

      return false;
   }

   public ConditionMap putEqual(ConditionKey key, Object value)
   {
      // A bound method reference evaluates value now, so a null value throws NullPointerException
      // at registration.
      this.getConditions().put(key, value::equals);
      return this;
   }

   public ConditionMap put(ConditionKey key, Predicate<Object> predicate)
   {
      this.getConditions().put(key, predicate);
      return this;
   }

   public ConditionMap putTrue(ConditionKey key)
   {
      this.getConditions().put(key, Boolean.TRUE::equals);
      return this;
   }

   public ConditionMap merge(ConditionMap other)
   {
      ConditionMap merged = new ConditionMap();

      merged.conditions.putAll(this.getConditions());
      // Copied after this map's entries, so for a key present in both maps the other map's
      // predicate wins; neither source map is changed.
      merged.conditions.putAll(other.getConditions());
      return merged;
   }

   public void applyTo(ConditionBinder<?, ?>... binders)
   {
      Iterator iterator = this.getConditions().entrySet().iterator();

      while(iterator.hasNext())
      {
         Entry entry = (Entry)iterator.next();
         ((ConditionKey)entry.getKey()).bindTo(binders);

         // attach runs once per binder for every entry, so 3 keys and 2 binders give 6 attach
         // calls; an empty map calls neither bindTo nor attach.
         for(int i = 0; i < binders.length; ++i)
         {
            binders[i].attach(this);
         }
      }

   }

   public ConditionMap()
   {
      this.conditions = new HashMap();
   }

   public Map<ConditionKey, Predicate<Object>> getConditions()
   {
      return this.conditions;
   }

   public static void setStrings(String[] values)
   {
      strings = values;
   }

   public static String[] getStrings()
   {
      return strings;
   }
}
