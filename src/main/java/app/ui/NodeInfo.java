package app.ui;

/**
 * What a {@link NodeCache} keeps for one node of its graph.
 */
class NodeInfo {
    final PageSet node;
    private boolean initialised;

    NodeInfo(PageSet node) {
        this.node = node;
    }

    void init() {
        initialised = true;
    }
}
