package app.ui;

/** What the user may do with a window: drag, resize, select, focus, close. */
public class Options {
    boolean draggable = true;
    boolean resizable = true;
    boolean selectable = true;
    boolean focusable = true;
    boolean closable = true;

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    public void setResizable(boolean resizable) {
        this.resizable = resizable;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public void setFocusable(boolean focusable) {
        this.focusable = focusable;
    }

    public void setClosable(boolean closable) {
        this.closable = closable;
    }
}
