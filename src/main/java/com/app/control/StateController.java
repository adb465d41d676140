package com.app.control;

/**
 * A two-state control with the label shown for each state; nothing reads its state or labels.
 */
public class StateController {
    public StateController(String onLabel, String offLabel, boolean initial) {
    }

    public void setState(Boolean state) {
    }
}
