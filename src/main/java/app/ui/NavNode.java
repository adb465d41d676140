package app.ui;

/**
 * A node reached while walking a graph; {@code com.app.state.StateTracker} links each one to the
 * node it was reached from.
 */
public class NavNode {
}
