package app.ui;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Supplier;

import org.jetbrains.annotations.Nullable;

/**
 * Shape that passes left and right clicks to its Task listeners. While disabled it reports itself
 * inactive and ignores mouse events.
 */
public abstract class ClickableGroup extends BaseShape {
	EventState clickState = new EventState();

	private Color accentColor;
	private boolean disabled = false;

	private Color hoverColor;

	private List<Task> listeners = new ArrayList<>();

	private static BaseShape[] sharedNodes = null;

	public ClickableGroup() {
	}

	public ClickableGroup addListener(Task listener) {
		listeners.add(listener);
		return this;
	}

	public void clearListeners() {
		listeners.clear();
	}

	/**
	 * Replaces every registered listener with a single one that starts the supplier's future.
	 */
	public ClickableGroup bindFuture(Supplier<@Nullable CompletableFuture<?>> futureSupplier) {
		// Each bindFuture call gets its own gate, so two bound groups never block each other.
		final AtomicBoolean noFutureActive = new AtomicBoolean(true);
		// Clicks are ignored until the previously started future has completed
		setListener(() -> {
			if (!noFutureActive.get())
				return;

			var future = futureSupplier.get();
			// A null future means nothing was started, so the gate stays open for the next click.
			if (future == null)
				return;
			noFutureActive.set(false);
			// Runs on normal and on exceptional completion, so a failed future still reopens the
			// gate. Its error goes to Client.reportError.
			future.whenCompleteAsync((res, ex) -> {
				noFutureActive.set(true);
				if (ex != null)
					Client.reportError(ex);
			});
		});
		return this;
	}

	public void setAccentColor(Color accentColor) {
		this.accentColor = accentColor;
	}

	public Color getAccentColor() {
		return this.accentColor;
	}

	public void notifyLeftClick() {
		for (var listener : listeners) {
			listener.onLeftClick();
		}
	}

	public void notifyRightClick() {
		for (var listener : listeners) {
			listener.onRightClick();
		}
	}

	@Override
	public boolean isActive() {
		if (disabled)
			return false;
		return super.isActive();
	}

	public Color getHoverColor() {
		return hoverColor;
	}

	public void removeListener(Task listener) {
		listeners.remove(listener);
	}

	/**
	 * Returns the live list, so changes made by the caller affect dispatch.
	 */
	public List<Task> getListeners() {
		return listeners;
	}

	public EventState getClickState() {
		return clickState;
	}

	@Override
	public void onMouseEvent(MouseEvent evt) {
		// The click is marked handled below even when bindCheck fails, so the event is consumed
		// either way.
		if (clickState.isHandled())
			return;
		if (disabled)
			return;

		if (bindCheck()) {
			if (evt.getAction().equals(ClickAction.LEFT_CLICK)) {
				notifyLeftClick();
			}
			if (evt.getAction().equals(ClickAction.RIGHT_CLICK)) {
				notifyRightClick();
			}
		}
		clickState.setHandled(true);
	}

	public void setDisabled(boolean disabled) {
		this.disabled = disabled;
	}

	public void setHoverColor(Color hoverColor) {
		this.hoverColor = hoverColor;
	}

    /** A plain action as the only listener, run on a left click. */
    public void setListener(Runnable action) {
		setListener(new Task() { @Override public void run() { action.run(); } });
	}

    /**
     * Swaps in a new list, so a list returned earlier by getListeners no longer affects dispatch.
     * A null listener leaves the group with no listeners.
     */
    public void setListener(@Nullable Task listener) {
		listeners = new ArrayList<>();
		if (listener != null)
			listeners.add(listener);
	}

	public static void setSharedNodes(BaseShape[] sharedNodes) {
		ClickableGroup.sharedNodes = sharedNodes;
	}

	public static BaseShape[] getSharedNodes() {
		return sharedNodes;
	}

	static {
		if (getSharedNodes() != null) {
			setSharedNodes(new BaseShape[2]);
		}
	}
}
