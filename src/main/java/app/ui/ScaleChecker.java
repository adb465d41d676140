/*
 * Answers whether the player counts as full scale, and isFullScaleDefault is that check with
 * checkGui false.
 */
package app.ui;

import com.app.config.ConfigurationContainer;
import com.game.config.GameVersion;

public class ScaleChecker implements InputListener {
   private static float scale;

   public static boolean isFullScale(float partialTicks, boolean checkGui) {
      if (GameVersion.MC_1_12_2.isAtLeast())
         return true;
      // Below MC_1_12_2, only checkGui or a disabled event bus runs the exact 1.0f check;
      // otherwise false.
      if (checkGui || !ConfigurationContainer.eventBus.isEnabled()) {
         return DataStoreWrapper.getPlayer().interpolate(partialTicks) == 1.0f;
      }
      return false;
   }

   public static boolean isFullScaleDefault(float partialTicks) {
      return isFullScale(partialTicks, false);
   }
}
