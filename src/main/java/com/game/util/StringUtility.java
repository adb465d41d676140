package com.game.util;

/**
 * A tuple for holding a pair of values.
 */
class StringUtility {
    
    /**
     * The first value held in the tuple.
     */
    private String first;
    
    /**
     * The second value held in the tuple.
     */
    private String second;
    
    /**
     * Instantiates a new {@link StringUtility}.
     *
     * @param first  the first argument
     * @param second the second argument
     */
    public StringUtility(String first, String second) {
        // Both values are set only here, as there are no setters; null is stored as given.
        this.first = first;
        this.second = second;
    }
    
    /**
     * Returns the second value.
     *
     * @return {@link #second}
     */
    public String getSecond() {
        return second;
    }
    
    /**
     * Returns the first value.
     *
     * @return {@link #first}
     */
    public String getFirst() {
        return first;
    }
}
