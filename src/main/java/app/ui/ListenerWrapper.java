/*
 * Gives StreamWrapper's behaviour under its own type and adds no members.
 */
package app.ui;

public class ListenerWrapper extends StreamWrapper {
    public ListenerWrapper(Object obj) {
        super(obj);
    }
}
