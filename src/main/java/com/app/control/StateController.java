package com.app.control;

/**
 * A two-state control: its state and the label shown for each state.
 */
public class StateController {
    private final String onLabel;
    private final String offLabel;
    private boolean state;

    public StateController(String onLabel, String offLabel, boolean initial) {
        this.onLabel = onLabel;
        this.offLabel = offLabel;
        this.state = initial;
    }

    public void setState(Boolean state) {
        this.state = state;
    }

    public boolean getState() {
        return state;
    }

    public String getLabel() {
        return state ? onLabel : offLabel;
    }
}
