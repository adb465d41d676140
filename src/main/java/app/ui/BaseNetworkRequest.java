/*
 * Base for network request events: each instance keeps the channel handler it was built with, and
 * notifyRoute hands the instance itself to the EventDispatcher singleton. The listener registry is
 * one static StringResourceManager, so getListeners and getEventListeners return the same object
 * for every subclass and instance.
 */
package app.ui;

import com.app.util.StringResourceManager;
import com.game.events.EventListener;
import com.network.communication.NetworkChannelHandler;

public abstract class BaseNetworkRequest implements EventListener {
    private static final StringResourceManager listeners = new StringResourceManager();

    private final NetworkChannelHandler handler;

    public void notifyRoute() {
        EventDispatcher.INSTANCE.dispatch(this);
    }

    public BaseNetworkRequest(final NetworkChannelHandler handler) {
        this.handler = handler;
    }

    public static int[] getSharedTable() {
        return sharedTable;
    }

    private static int[] sharedTable;

    @Override
    public StringResourceManager getListeners() { return listeners; }

    public static StringResourceManager getEventListeners() { return listeners; }

    public NetworkChannelHandler getHandler() {
        return this.handler;
    }

    public static void setSharedTable(final int[] sharedTable) {
        BaseNetworkRequest.sharedTable = sharedTable;
    }

    static {
        // sharedTable has no initializer, so it is null when the class loads, and this gives it a
        // zeroed three-element array.
        if (BaseNetworkRequest.getSharedTable() == null) {
            BaseNetworkRequest.setSharedTable(new int[3]);
        }
    }
}
