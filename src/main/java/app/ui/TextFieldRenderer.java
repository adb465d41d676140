/*
 * Renders a text input that works in one of two modes, chosen by its constructor. When bound to
 * content, each update while focused compares the text length with the last seen length and
 * rebuilds the content on a change. When hosted by a parent, it handles mouse events itself: a
 * right-click inside its bounds clears the text and refreshes the chat screen, and a click outside
 * releases the shared active component.
 */
package app.ui;

import com.app.exception.SystemException;
import com.ui.rendering.DataRenderer;
import com.ui.rendering.UIComponentRenderer;

public class TextFieldRenderer extends DataRenderer {

   private TextContent content;

   /**
    * Only the length is tracked, so an edit that keeps the same length does not trigger a rebuild.
    */
   private int lastLength = 0;

   private ComponentHost parent;

   public TextFieldRenderer(TextContent content) {
      super("");
      this.content = content;

      Settings.setEnabled(false);
   }

   public TextFieldRenderer(ComponentHost parent) {
      super("");
      this.parent = parent;

      Settings.setEnabled(false);
   }

   @Override
   public void update() {
      // Only update while focused and bound to content
      if (!this.isFocused() || this.content == null)
         return;

      // Check if input has changed
      int length = this.getText().length();
      // For example, typing a third character makes length 3 against a lastLength of 2, so the
      // content is rebuilt and 3 is stored.
      if (length != this.lastLength) {
         this.content.invalidate();
         this.content.rebuild();
         this.lastLength = length;
      }
   }

   @Override
   public void render() {
   }

   @Override
   public void onMouseEvent(MouseEvent event) {
      // Bound instances have no parent, so they use the superclass handling and skip the
      // parent-dependent logic below.
      if (this.content != null) {
         super.onMouseEvent(event);
         return;
      }

      // Clear the text when right-clicked
      boolean isHovered = this.getBounds().contains(event.getX(), event.getY());
      if (isHovered && event.getAction().equals(ClickAction.RIGHT_CLICK)) {
         this.setText("");
         ((ChatScreen) this.parent.getScreen()).refresh();
      }
      // Release the active box when clicking outside of it
      if (UIComponentRenderer.activeComponent != null && !isHovered) {
         UIComponentRenderer.activeComponent = null;
         this.parent.setActive(false);
         this.setFocused(false);
      }
   }

   @Override
   public void onClick() {
      // Only hosted instances register as the active component, but activate runs in both modes.
      if (this.parent != null) {
         // Set this as the open box unless it already is
         if (UIComponentRenderer.activeComponent == null || !UIComponentRenderer.activeComponent.equals(this)) {
            UIComponentRenderer.activeComponent = this;
         }
      }
      this.activate();
   }

   @Override
   public float getOffsetX() {
      return 0.0f;
   }

   @Override
   public float getOffsetY() {
      return 0.0f;
   }

   @Override
   public void dispose() {
   }

   @Override
   public void init() {
   }

   /**
    * The reported size is fixed at zero width and 20 height, whatever the text.
    */
   @Override
   public double getWidth() {
      return 0.0;
   }

   @Override
   public double getHeight() {
      return 20.0;
   }
}
