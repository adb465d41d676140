/*
 * Collects parameter type arrays keyed by GameVersionFilter and picks one at runtime.
 * getParameterTypes returns the array of the first satisfied filter in insertion order, or else
 * defaultTypes, which stays null until setDefaultTypes is called. The setters return this for
 * chaining. build hands the builder to ProcessorGroup.from unless isConditionMet() is true, in
 * which case it returns null.
 */
package app.ui;

import com.app.exception.SystemException;

import java.util.LinkedHashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

public class ParameterTypeBuilder extends RuleBuilder<ParameterTypeBuilder, ProcessorGroup> {
   private final Map<GameVersionFilter, Class[]> typesByKey = new LinkedHashMap<>();
   private Class<?>[] defaultTypes;
   private boolean enabled;

   @Override
   public ProcessorGroup build() {
      return this.isConditionMet() ? null : ProcessorGroup.from(this);
   }

   public ParameterTypeBuilder addTypes(GameVersionFilter version, Class... types) {
      // Adding the same filter again replaces its array but keeps its first position in the
      // LinkedHashMap order.
      this.typesByKey.put(version, types);
      return this;
   }

   public ParameterTypeBuilder setEnabled(boolean enabled) {
      this.enabled = enabled;
      return this;
   }

   public Class<?>[] getParameterTypes() {
      if (!this.typesByKey.isEmpty()) {
         Iterator<Entry<GameVersionFilter, Class[]>> iterator = this.typesByKey.entrySet().iterator();

         // The first filter added that is satisfied wins.
         while(iterator.hasNext()) {
            Entry<GameVersionFilter, Class[]> entry = iterator.next();

            try {
               if (entry.getKey().isSatisfied()) {
                  return entry.getValue();
               }
            } catch (SystemException e) {
               throw unwrap(e);
            }
         }
      }

      return this.defaultTypes;
   }

   public ParameterTypeBuilder setDefaultTypes(Class<?>[] defaultTypes) {
      this.defaultTypes = defaultTypes;
      return this;
   }

   public boolean isEnabled() {
      return this.enabled;
   }

   private static SystemException unwrap(SystemException e) {
      return e;
   }
}
