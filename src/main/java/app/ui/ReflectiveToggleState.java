/*
 * State controller with on and off labels that passes each new state to a reflection utility's
 * enabled flag after the base controller records it.
 */
package app.ui;

import com.app.control.StateController;
import com.reflection.utils.ReflectionUtility;

class ReflectiveToggleState extends StateController {
    final ReflectionUtility reflector;

    ReflectiveToggleState(ReflectionUtility reflector, String onLabel, String offLabel, boolean initial) {
        super(onLabel, offLabel, initial);
        this.reflector = reflector;
    }

    @Override
    public void setState(Boolean state) {
        super.setState(state);
        reflector.setEnabled(state);
    }
}
