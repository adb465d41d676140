package com.game.scoring;

import app.ui.SelectionState;
import app.ui.InputDispatcher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Represents a selection state holding a list of key codes.
 */
public class ScoreTracker extends SelectionState {
    private final List<Integer> keyCodes;
    
    @Override
    public boolean isValid() {
        // Always false for this type.
        return false; }
    
    /**
     * Instantiates a new {@link ScoreTracker}.
     */
    public ScoreTracker() {
        setValues(new ArrayList<>());
        InputDispatcher.addListener(this);
        // keyCodes is a new list copied from getValues() at construction, so later changes to one
        // list do not reach the other.
        keyCodes = new ArrayList<>(getValues());
    }
    
    /**
     * Instantiates the tracker with a single key code.
     *
     * @param keyCode [the initial key code]
     */
    public ScoreTracker(int keyCode) {
        // setValues receives a fixed-size list from Arrays.asList.
        setValues(Arrays.asList(keyCode));
        InputDispatcher.addListener(this);
        keyCodes = new ArrayList<>(getValues());
    }
    
    /**
     * Instantiates a new {@link ScoreTracker}.
     */
    public ScoreTracker(List<Integer> keyCodes, boolean listener) {
        setValues(keyCodes);
        // Only this constructor can skip registering with InputDispatcher.
        if(listener) InputDispatcher.addListener(this);
        this.keyCodes = new ArrayList<>(getValues());
    }
    
    @Override
    public void refresh() {}
    
    @Override
    public String getLabel() {
        return toText();
    }
    
    /**
     * Returns the internal list itself, so callers can change it.
     */
    public List<Integer> getKeyCodes() {
        return keyCodes;
    }
}
