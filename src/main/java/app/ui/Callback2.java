package app.ui;

import java.util.List;

/** A window of module buttons: the selected module and the list of buttons. */
public interface Callback2 {
    /**
     * The module buttons this window holds.
     */
    List<BaseShape> getModules();

    void setSelection(ModuleHost selection);

    void update();
}
