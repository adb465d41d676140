/*
 * Wraps a connection handle held by the holder's connection object. create() calls unwrap() on
 * each of its four arguments, so none may be null. getConnections returns a raw List straight from
 * that object.
 */
package app.ui;

import com.network.connection.ConnectionPool;

import java.util.List;

public class ConnectionWrapper extends ObjectWrapper {
    public ConnectionWrapper(Object obj) {
        super(obj);
    }

    public static ConnectionWrapper create(ItemHandle itemHandle, ConnectionPool connectionPool, ViewportWrapper viewportWrapper, NameHolder nameHolder) {
        return new ConnectionWrapper(AppHolder.get().connection.create(itemHandle.unwrap(), connectionPool.unwrap(), viewportWrapper.unwrap(), nameHolder.unwrap()));
    }

    public List getConnections() {
        return AppHolder.get().connection.getConnections(this.handle);
    }

    public void setWindow(int width, int height) {
        AppHolder.get().connection.setWindow(this.handle, width, height);
    }
}
