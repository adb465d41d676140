package app.ui;

/**
 * A line table entry found for a line: the code offset where it starts and the line itself.
 */
public class LineRange {
    public int start;
    public int line;
}
