package com.system.resource;

import app.ui.Palette;
import app.ui.RenderUtil;
import app.ui.Widget2;

import com.tree.structure.TreeNode;

/** The resource view, shown in place of the main window; reloaded when a refresh is pending. */
public class ResourceManager extends Widget2 {
    /**
     * Static, so one flag serves every view; refresh() clears it.
     */
    public static boolean refreshPending;
    /** Told each time the selected node changes. */
    public static SelectionListener selectionListener = () -> {
    };

    /**
     * Null until set; setSelectedNode stores the node without calling selectionListener.
     */
    private TreeNode selectedNode;

    public static TreeNode getSelectedNode(ResourceManager manager) {
        return manager.selectedNode;
    }

    public static void setSelectedNode(ResourceManager manager, TreeNode node) {
        manager.selectedNode = node;
    }

    /** Lays the view out again for its current selection. */
    public void refresh() {
        // Cleared before layout(), so a refresh asked for during the layout stays pending.
        refreshPending = false;
        layout();
    }

    /** Listens for a change of the selected node. */
    public interface SelectionListener {
        void onSelectionChanged();
    }

    @Override
    public void draw() {
        RenderUtil.drawRectFill(getX(), getY(), getWidth(), getHeight(), Palette.background);
    }
}
