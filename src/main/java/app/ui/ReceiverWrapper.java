/*
 * Delivers an object to the receiver behind the handle through the receivers registry.
 */
package app.ui;

@SuppressWarnings("unused")
public class ReceiverWrapper extends ObjectWrapper {


    public ReceiverWrapper(Object handle) {
        super(handle);
    }


    public void receive(Object object) {
        AppHolder.get().receivers.deliver(handle,object);
    }
}
