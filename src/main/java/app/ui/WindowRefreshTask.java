/*
 * Task that passes its owner to Window.refresh when run; Lombok generates a package-private
 * constructor.
 */
package app.ui;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor(access = AccessLevel.PACKAGE)
class WindowRefreshTask implements Task {
	final Window owner;

	@Override
	public void run() {
		Window.refresh(this.owner);
	}
}
