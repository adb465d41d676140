/*
 * Parses a license key into a LicenseValidator and keeps the key only when parsing yields a
 * validator. getLicenseData returns null until a key has been accepted.
 */
package app.ui;

import com.app.licensing.LicenseValidator;
import com.data.serialization.JsonDataProcessor;

public class LicenseManager {

   private static int[] cache;
   static
   {
      if (getCache() != null) setCache(new int[4]);
   }

   private String licenseKey;
   private LicenseValidator validator;

   public static void setCache(int[] cache)
   { LicenseManager.cache = cache; }

   public LicenseValidator activateLicense(String licenseKey) {
      LicenseParser parser = new LicenseParser();
      // validator is overwritten even when parse returns null, while licenseKey keeps the last
      // accepted key.
      validator = parser.parse(licenseKey);

      if (validator != null) {
         this.licenseKey = licenseKey;
      }

      return validator;
   }

   public LicenseValidator getValidator() {
      return validator;
   }

   public LicenseData getLicenseData()
   {
      if (licenseKey == null) return null;

      JsonDataProcessor processor = new JsonDataProcessor();
      LicenseData d = processor.parse(licenseKey);
      return d;
   }

   public static int[] getCache()
   { return cache; }
}
