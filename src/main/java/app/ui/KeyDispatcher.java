package app.ui;

import com.network.protocols.ProtocolInterface;
import com.ui.rendering.UIComponentRenderer;

@SuppressWarnings("UnnecessaryLocalVariable")
public class KeyDispatcher {

    /**
     * 分派按键输入
     */
    public static void dispatchKeyPress(final char key, final int keyCode) {
        final UIComponentRenderer theScreenManager = Client.instance.getServices().getService(UIComponentRenderer.class);
        // Returns without dispatching when no screen is active.
        if (UIComponentRenderer.activeScreen == null) {

            return ;
        }
        // Every listener of the active screen gets the same key and code.
        for (ProtocolInterface packetListener : UIComponentRenderer.activeScreen.getListeners()) {
            packetListener.keyTyped(key, keyCode);
        }
    }
}
