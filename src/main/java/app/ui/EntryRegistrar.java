/*
 * A text input that turns its text into an entry. Invalid input just clears the field. Valid text
 * becomes the name of the held entry, which is then enabled, added to the client's entry manager
 * and selected.
 */
package app.ui;

import com.ui.rendering.DataRenderer;

public class EntryRegistrar extends DataRenderer {
   private final EntryRecord entry;

   @Override
   public void onAction() {
      if (!this.isInputValid()) {
         this.setText("");
      } else {
         String name = this.getText();
         // only register the entry when no entry with this name exists yet
         if (ClientContext.INSTANCE.getEntryManager().findByName(name) == null) {
            this.entry.setName(name);
            this.entry.setEnabled(true);
            // The same EntryRecord instance is renamed and added on each successful action.
            ClientContext.INSTANCE.getEntryManager().add(this.entry, true);
            ClientContext.INSTANCE.getEntryManager().select(this.entry);
            // The field is cleared only after a successful add, so a duplicate name leaves the
            // typed text in place.
            this.setText("");
         }
      }
   }

   @Override
   public double getContentWidth() {
      return this.getWidth() + 2.5;
   }

   @Override
   public double getPreferredWidth() {
      return 0.0;
   }

   public EntryRegistrar(String name, EntryRecord entry) {
      super(name);
      this.entry = entry;
      this.setFocused(false);
      this.setMaxLength(48);
   }

   @Override
   public double getPreferredHeight() {
      return 0.0;
   }
}
