/*
 * Handles a typed key: once the processor is ready it is advanced, and a pending value then either
 * clears the text when the session already finds it, or installs a KeyHandler and makes the
 * current slot the only handle.
 */
package app.ui;

import com.selvarel.util.CryptoProcessor;
import com.encryption.DataTransformer;
import com.network.protocols.ProtocolInterface;
import com.ui.rendering.UIComponentRenderer;

class CharInputHandler implements ProtocolInterface {

    final CryptoProcessor processor;


    final InputListener listener;

    @Override
    public void keyTyped(char keyChar, int keyCode) {
        // When the processor is not ready, even the text is left untouched.
        if (!CryptoProcessor.isReady(processor)) {
            return;
        }
        processor.advance();
        if (CryptoProcessor.getPending(processor) != null) {
            DataTransformer transformer = DataTransformer.of(CryptoProcessor.getPending(processor));
            if(Client.instance.getSession().lookup(CryptoProcessor.getPending(processor)) != null){
                processor.setText("");
                UIComponentRenderer.focused = null;
                return;
            }
            UIComponentRenderer.focused = null;

            CryptoProcessor.setHandler(processor,new KeyHandler(listener,transformer));
            CryptoProcessor.getCurrentSlot(processor).activate();
            // The slot is activated before it becomes the sole handle, and focus is already
            // dropped on both paths.
            processor.setHandles(new Handle[]{CryptoProcessor.getCurrentSlot(processor)});
        }
        processor.setText("");
    }

    CharInputHandler(CryptoProcessor processor, InputListener listener) {
        this.processor = processor;
        this.listener = listener;
    }
}
