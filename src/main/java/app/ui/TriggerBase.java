package app.ui;

import com.app.util.StringResourceManager;
import com.game.client.GameClientInterface;

/**
 * Base of an event that first runs a handler, then reaches its listeners. The handler is what the
 * host does at that point ({@link #setHandler}); nothing by default.
 */
public abstract class TriggerBase extends GameClientInterface {
    /**
     * Every subclass that does not override getListeners shares this one list.
     */
    private static final StringResourceManager listeners = new StringResourceManager();

    /**
     * Static, so one handler serves every subclass. setHandler replaces it for all of them.
     */
    protected static Handler handler = () -> {
    };

    public static void setHandler(Handler value) {
        handler = value;
    }

    public static StringResourceManager getEventListeners() {
        return listeners;
    }

    @Override
    public StringResourceManager getListeners() {
        return listeners;
    }

    public interface Handler {
        void invoke();
    }
}
