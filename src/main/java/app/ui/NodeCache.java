package app.ui;

import java.util.HashMap;
import java.util.Map;

public class NodeCache {

    /** Graph whose nodes are cached. */
    private RenderContext graph;

    /** Node info built once for each node of the graph. */
    private Map<PageSet, NodeInfo> nodeMap = new HashMap<PageSet, NodeInfo>();

    public NodeCache(RenderContext graph) {
        this.graph = graph;
        // Every node's info is built and initialised in the constructor.
        buildNodes();
    }

    /**
     * Returns the live map, not a copy.
     */
    public Map<PageSet, NodeInfo> getNodes() { return nodeMap; }

    /**
     * Calling this again replaces each node's entry with a newly initialised NodeInfo.
     */
    public void buildNodes() {
        for (PageSet node : graph.nodes) {
            NodeInfo info = new NodeInfo(node);
            info.init();
            nodeMap.put(node, info);
        }
    }

}
