/*
 * On a mouse press, schedules removal of one entry from its panel, recording the entry's mapped
 * resource first and reloading the panel last.
 */
package app.ui;

import com.app.config.ConfigurationInterface;
import com.data.mapping.ResourceMapper;
import com.ui.rendering.UIComponentRenderer;

import java.awt.Point;

class RemoveItemListener implements ConfigurationInterface {
    final Entry item;
    final ItemPanel panel;

    RemoveItemListener(ItemPanel panel, Entry item) {
        this.panel = panel;
        this.item = item;
    }

    @Override
    public void onMousePressed(Point point, ClickEvent event) {
        Entry entry = item;
        // The point and event are ignored; the work is handed to the renderer's executor instead
        // of running inline.
        UIComponentRenderer.executor.execute(() -> {
            ItemPanel.setResource(panel, ResourceMapper.toResource(entry));
            ItemPanel.getEntries(panel).remove(entry.getKey());
            panel.reload();
        });
    }
}
