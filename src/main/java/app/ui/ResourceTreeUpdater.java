/*
 * Moves a resource manager's selection to one tree node when run as a task. When the node is
 * already selected nothing happens. Otherwise it stores the node, notifies the shared selection
 * listener, and then refreshes the manager.
 */
package app.ui;

import com.app.exception.SystemException;
import com.system.resource.ResourceManager;
import com.tree.structure.TreeNode;

class ResourceTreeUpdater implements Task {
    final ResourceManager manager;
    final TreeNode node;

    @Override
    public void run() {
        try {
            // Compares by identity, so re-running with the same node triggers no notification or
            // refresh.
            if (ResourceManager.getSelectedNode(this.manager) != this.node) {
                ResourceManager.setSelectedNode(this.manager, this.node);
                // The listener fires after the new node is stored, so it sees the updated
                // selection.
                ResourceManager.selectionListener.onSelectionChanged();
                this.manager.refresh();
            }
        } catch (SystemException e) {
            throw rethrow(e);
        }
    }

    ResourceTreeUpdater(ResourceManager manager, TreeNode node) {
        this.manager = manager;
        this.node = node;
    }

    private static SystemException rethrow(SystemException e) {
        return e;
    }
}
