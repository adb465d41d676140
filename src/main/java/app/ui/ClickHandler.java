/*
 * Handles a mouse press on a sprite: pressing the level's player sprite opens an ActionDialog, and
 * pressing any other sprite calls moveTo on the level with it.
 */
package app.ui;

import com.app.config.ConfigurationInterface;
import com.ui.rendering.UIComponentRenderer;

import java.awt.Point;

class ClickHandler implements ConfigurationInterface {

    @Override
    public void onMousePressed(Point point, ClickEvent event) {
        if (target.equals(owner.getPlayerSprite())) {
            ActionDialog dialog = UIComponentRenderer.getComponent(ActionDialog.class);
            // The action is not run here; the lambda only hands it to the renderer's executor when
            // the dialog calls back.
            dialog.show(owner, target, () -> UIComponentRenderer.executor.execute(action));
            ActionDialog.refresh();
            UIComponentRenderer.scene.select(UIComponentRenderer.cursor);
        } else {
            owner.moveTo(target);
        }
    }

    final Sprite target;

    final Level owner;

    final Runnable action;

    final RenderState context;

    ClickHandler(RenderState context, Sprite target, Level owner, Runnable action) {
        this.context = context;
        this.target = target;
        this.owner = owner;
        this.action = action;
    }
}
