/*
 * Task that closes the given MainScreen and then refreshes the shared UIComponentRenderer, in that
 * order.
 */
package app.ui;

import com.ui.rendering.UIComponentRenderer;

class RendererReleaser implements Task {
    final MainScreen loaderScreen;

    @Override
    public void execute() {
        MainScreen.close(loaderScreen);

        UIComponentRenderer.instance.refresh();
    }

    RendererReleaser(MainScreen loaderScreen) {
        this.loaderScreen = loaderScreen;
    }
}
