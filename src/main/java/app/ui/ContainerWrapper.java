/*
 * Holds an opaque handle through ObjectWrapper and adds no behaviour of its own.
 */
package app.ui;

@SuppressWarnings("unused")
public class ContainerWrapper extends ObjectWrapper {


    public ContainerWrapper(Object handle) {
        super(handle);
    }

}
