/*
 * Task that closes the RendererComponent looked up from UIComponentRenderer, then sets the
 * renderer's state manager back to its default state.
 */
package app.ui;

import com.ui.rendering.UIComponentRenderer;

class ComponentShutdownHandler implements Task {
	final ComponentRef2 component;

	@Override
	public void run() {
		RendererComponent renderer = UIComponentRenderer.getComponent(RendererComponent.class);
		renderer.close();
		UIComponentRenderer.stateManager.setState(UIComponentRenderer.defaultState);
	}

	ComponentShutdownHandler(ComponentRef2 component) {
		this.component = component;
	}
}
