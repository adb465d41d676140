/*
 * Holds two startup flags mapped by Gson; applyDefaults sets firstRun to true and cache to false
 * when either is absent after deserialization.
 */
package app.ui;

import com.core.services.ServiceInterface;
import com.google.gson.annotations.SerializedName;

public class StartupSettings implements ServiceInterface {
   @SerializedName("cache")
   private Boolean cache;
   @SerializedName("firstRun")
   private Boolean firstRun;
   private static String[] strings;

   static {
      if (getStrings() != null) {
         setStrings(new String[5]);
      }
   }

   public static String[] getStrings() {
      return strings;
   }

   public Boolean getCache() {
      return this.cache;
   }

   public Boolean getFirstRun() {
      return this.firstRun;
   }

   @Override
   public void applyDefaults() {
      // Boolean wrappers let a missing JSON key stay null, so only absent values get defaults and
      // an explicit false is kept.
      if (this.firstRun == null) {
         this.firstRun = true;
      }

      if (this.cache == null) {
         this.cache = false;
      }
   }

   public void setFirstRun(Boolean firstRun) {
      this.firstRun = firstRun;
   }

   public static void setStrings(String[] strings) {
      StartupSettings.strings = strings;
   }

   public void setCache(Boolean cache) {
      this.cache = cache;
   }
}
