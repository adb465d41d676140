/*
 * Wraps an arbitrary object in an ObjectHandle and adds nothing of its own.
 */
package app.ui;

public class DataHolder extends ObjectHandle {
   public DataHolder(Object wrapped) {
      super(wrapped);
   }
}
