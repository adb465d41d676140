/*
 * Runs a click on a background executor, where the owner's selector selects the target and then
 * its dispatcher dispatches the callback; the passed-in busy flag drops further clicks until that
 * work ends, including clicks on any handler given the same flag.
 */
package app.ui;

import com.app.config.ConfigurationInterface;
import com.ui.rendering.UIComponentRenderer;

import java.awt.Point;
import java.util.concurrent.atomic.AtomicBoolean;

class ClickHandler5 implements ConfigurationInterface {
  final ButtonOwner owner;
  
  final AtomicBoolean busy;
  
  final TargetItem target;
  
  final ResultCallback callback;
  
  @Override
  public void onClick(Point pos, ClickEvent clickEvent) {
    if (this.busy.get())
      return; 
    this.busy.set(true);
    UIComponentRenderer.executor.execute(() -> {
          try {
            (ButtonOwner.getSelector(this.owner)).select(this.target);
            (ButtonOwner.getDispatcher(this.owner)).dispatch(this.callback);
          } finally {
            // Cleared in finally so that a select or dispatch that throws still lets later clicks
            // through.
            this.busy.set(false);
          } 
        });
  }
  
  ClickHandler5(ButtonOwner owner, AtomicBoolean busy, TargetItem target, ResultCallback callback) {
    this.owner = owner;
    this.busy = busy;
    this.target = target;
    this.callback = callback;
  }
}
