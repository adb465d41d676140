package app.ui;

import com.app.exception.SystemException;

/**
 * Task that shows a component holder and switches its parts.
 */
class UpdateTask implements Task {
	final ComponentHolder owner;

	/** Shows the holder, enables its activatable shapes, refreshes it and switches its two parts. */
	@Override
	public void run() {
		owner.setVisible(true);
		for (BaseShape shape : owner.getShapes()) {
			try {
				if (shape instanceof ActivatableComponent) shape.setEnabled(true);
			} catch (SystemException e) { throw passThrough(e); }
		}
		owner.refresh();
		ComponentHolder.getPrimary(owner).setEnabled(true);
		ComponentHolder.getSecondary(owner).setEnabled(false);
	}

	/**
	 * Returns the given exception unchanged so it can be rethrown.
	 */
	private static SystemException passThrough(SystemException e) { return e; }

	UpdateTask(ComponentHolder holder) {
		this.owner = holder;
	}
}
