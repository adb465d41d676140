/*
 * A Task that, when run, calls update on the client state. The handler passed to the constructor
 * is only stored and is not read by run.
 */
package app.ui;

import com.security.crypto.EncryptionHandler;

class EncryptionCallback implements Task {
   final EncryptionHandler encryptionHandler;

   EncryptionCallback(EncryptionHandler handler) {
      this.encryptionHandler = handler;
   }

   @Override
   public void run() {
      Client.instance.state().update();
   }
}
