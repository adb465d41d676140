package app.ui;

/**
 * Where a {@link StatefulNode} stands.
 */
public enum NodeState {
    PENDING
}
