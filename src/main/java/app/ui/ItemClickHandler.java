package app.ui;

import com.app.config.ConfigurationInterface;
import com.ui.rendering.UIComponentRenderer;

import java.awt.Point;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

class ItemClickHandler implements ConfigurationInterface {
	final ItemList3 owner;

	final AtomicBoolean clicked;

	final Consumer callback;

	ItemClickHandler(ItemList3 owner, AtomicBoolean clicked, Consumer callback) {
		this.owner = owner;
		this.clicked = clicked;
		this.callback = callback;
	}

	@Override
	public void onMousePressed(Point point, ClickEvent event) {
		// Unchecked cast; the list must hold only CaptionWidget items.
		var items = (List<CaptionWidget>) ItemList3.itemsOf(this.owner);

		// Only the first active item is handled; the method returns after scheduling it.
		for (CaptionWidget item : items) {
			if (!item.isActive())
				continue;

			// a previous click is still being processed
			if (clicked.get())
				return;

			// Set before scheduling and cleared in finally, so a failing select or callback still
			// lets later clicks through.
			clicked.set(true);

			UIComponentRenderer.executor.execute(() -> {
				try {
					this.owner.selectItem(item);
					callback.accept(item);
				} finally {
					clicked.set(false);
				}
			});
			return;
		}
	}
}
