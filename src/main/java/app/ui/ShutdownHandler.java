/*
 * Task whose run shuts down the held ComponentHolder; the owner is only stored.
 */
package app.ui;

class ShutdownHandler implements Task {
	final Owner owner;
	final ComponentHolder worker;

	@Override
	public void run() {
		worker.shutdown();
	}

	ShutdownHandler(Owner owner, ComponentHolder worker) {
		this.owner = owner;
		this.worker = worker;
	}
}
