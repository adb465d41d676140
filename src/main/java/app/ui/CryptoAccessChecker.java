/*
 * Decides whether a point counts as inside for a component backed by CryptographyUtility. A point
 * outside both the primary and secondary views dismisses the crypto object and reports true. Any
 * other point falls back to the interface's default isInside.
 */
package app.ui;

import com.app.config.ConfigurationInterface;
import com.app.exception.SystemException;
import com.security.crypto.CryptographyUtility;

import java.awt.Point;

class CryptoAccessChecker implements ConfigurationInterface {
   final CryptographyUtility crypto;

   CryptoAccessChecker(CryptographyUtility crypto) {
      this.crypto = crypto;
   }

   @Override
   public boolean isInside(Point p) {
      try {
         // A point outside both views dismisses and is handled here.
         if (!CryptographyUtility.getPrimaryView(this.crypto).getBounds().contains(p)
               && !CryptographyUtility.getSecondaryView(this.crypto).getBounds().contains(p)) {
            CryptographyUtility.dismiss(this.crypto);
            return true;
         }
      } catch (SystemException e) {
         throw unwrap(e);
      }

      // Reached only when the point lies within either view, so nothing is dismissed.
      return ConfigurationInterface.super.isInside(p);
   }

   private static SystemException unwrap(SystemException e) {
      return e;
   }
}
