/*
 * Runs the base processor's action first, then fires the event hub given at construction.
 */
package app.ui;

import com.app.event.EventProcessor;

class EventBinder extends EventProcessor {
   final EventHub target;

   EventBinder(EventHub target, String sender) {
      super(sender);
      this.target = target;
   }

   @Override
   public void onAction() {
      super.onAction();
      EventHub.fire(this.target);
   }
}
