package app.ui;

/**
 * A node with a state and the name of the thread it belongs to.
 *
 * @param <T> the node's own type
 */
abstract class StatefulNode<T extends StatefulNode<T>> {
    /**
     * Subclasses pass themselves as T, as in class X extends StatefulNode<X>.
     */
    StatefulNode(NodeState state, String threadName) {
    }
}
