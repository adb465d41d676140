package app;

/** Layout hints of one item: start a new line before it, may wrap after it, is the last of its group. */
public class ComponentState {
    private final boolean lineBreak;
    private final boolean wrap;
    private final boolean last;

    /**
     * The three hints are independent and fixed once built, so a changed hint needs a new state
     * object.
     */
    public ComponentState(boolean lineBreak, boolean wrap, boolean last) {
        this.lineBreak = lineBreak;
        this.wrap = wrap;
        this.last = last;
    }

    public boolean isLineBreak() {
        return lineBreak;
    }

    public boolean canWrap() {
        return wrap;
    }

    public boolean isLast() {
        return last;
    }
}
