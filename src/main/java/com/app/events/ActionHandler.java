/*
 * An ActionBase whose fire adds nothing to the parent's behavior.
 */
package com.app.events;

import app.ui.ActionBase;

public class ActionHandler extends ActionBase {
    @Override
    public boolean fire() {
        return super.fire();
    }
}
