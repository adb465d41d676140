package com.game.scoring;

import app.ui.SelectionState;
import app.ui.InputDispatcher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Represents a selection state holding a list of integer values.
 */
public class ScoreTracker extends SelectionState {
    private final List<Integer> scores;
    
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
        // scores is a new list copied from getValues() at construction, so later changes to one
        // list do not reach the other.
        scores = new ArrayList<>(getValues());
    }
    
    /**
     * Instantiates the tracker with a single value.
     *
     * @param value [the initial value]
     */
    public ScoreTracker(int value) {
        // setValues receives a fixed-size list from Arrays.asList.
        setValues(Arrays.asList(value));
        InputDispatcher.addListener(this);
        scores = new ArrayList<>(getValues());
    }
    
    /**
     * Instantiates a new {@link ScoreTracker}.
     */
    public ScoreTracker(List<Integer> scores, boolean listener) {
        setValues(scores);
        // Only this constructor can skip registering with InputDispatcher.
        if(listener) InputDispatcher.addListener(this);
        this.scores = new ArrayList<>(getValues());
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
    public List<Integer> getScores() {
        return scores;
    }
}
