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
      Widget2 util1 = UIComponentRenderer.getComponent(MainWindow.class);
      Widget2 util2 = UIComponentRenderer.getComponent(ResourceManager.class);

      // Nothing changes unless both components are registered.
      if(util1 == null || util2 == null) return;

      // MainWindow is shown and ResourceManager hidden. Only the shown one is then relaid out and
      // refreshed.
      util1.setVisible(true);
      util2.setVisible(false);

      util1.layout();

      ResourceManager.refreshPending = true;
      UIComponentRenderer.getComponent(MainWindow.class).getRenderer().refresh();
   }
}
