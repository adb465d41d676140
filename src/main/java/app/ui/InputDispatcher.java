/*
 * Forwards key and mouse-button presses to every listener in a static list that all instances
 * share, and also holds a static profile name.
 */
package app.ui;

import com.app.input.InputEventManager;
import com.input.events.KeyEventHandler;

import java.util.ArrayList;

public class InputDispatcher implements InputListener {
   private static final ArrayList<SelectionState> listeners;
   private static String profileName;

   public static void addListener(SelectionState listener) {
      listeners.add(listener);
   }

   @EventHandler2
   public void onButtonEvent(InputEventManager manager) {
      // Releases are ignored, so only a true button state reaches the listeners; for example,
      // button 1 arrives as -99.
      if (manager.getButtonState()) {
         for (SelectionState listener : listeners) {
            // Mouse buttons are passed on shifted by -100.
            listener.isOnly(manager.getButton() - 100);
         }
      }
   }

   public static String getProfileName() {
      return profileName;
   }

   @EventHandler2
   public void onKeyEvent(KeyEventHandler handler) {
      if (handler.isDown()) {
         for (SelectionState listener : listeners) {
            listener.isOnly(handler.getKey());
         }
      }
   }

   public static void setProfileName(String name) {
      profileName = name;
   }

   static {
      // The profile name starts as null until setProfileName is called.
      setProfileName(null);
      listeners = new ArrayList<>();
   }
}
