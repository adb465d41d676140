/*
 * Registers a DataHandler by passing its unwrapped object, along with the holder's handler object,
 * to HandlerNatives. No instance of this class is needed.
 */
package app.ui;

import com.core.handling.DataHandler;

public class HandlerWrapper extends ObjectWrapper {
    public HandlerWrapper(Object obj) {
        super(obj);
    }

    public static void registerHandler(DataHandler dataHandler) {
        HandlerNatives.registerHandler(AppHolder.get().handler, dataHandler.unwrap());
    }
}
