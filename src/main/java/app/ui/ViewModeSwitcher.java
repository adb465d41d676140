/*
 * Brings the main window back over the resource view, lays it out again and flags ResourceManager
 * before refreshing the main window's renderer.
 */
package app.ui;

import com.system.resource.ResourceManager;
import com.ui.rendering.UIComponentRenderer;

class ViewModeSwitcher implements Task {

   final Controller owner;

   ViewModeSwitcher(Controller owner)
   { this.owner = owner; }

   @Override
   public void run()
   {
      Widget2 mainWindow = UIComponentRenderer.getComponent(MainWindow.class);
      Widget2 resourceView = UIComponentRenderer.getComponent(ResourceManager.class);

      // Does nothing unless both components are found.
      if(mainWindow == null || resourceView == null) return;

      mainWindow.setVisible(true);
      resourceView.setVisible(false);

      mainWindow.layout();

      ResourceManager.refreshPending = true;
      UIComponentRenderer.getComponent(MainWindow.class).getRenderer().refresh();
   }
}
