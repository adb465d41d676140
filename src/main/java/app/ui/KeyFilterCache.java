/*
 * Handles a key event by forwarding a mapped key press for four chosen key codes. It then sets a
 * flag on the engine's render state and reports whether that state is consumed.
 */
package app.ui;

import com.app.exception.SystemException;
import com.obronia.core.CacheInterface;
import com.core.service.CoreServiceManager;

import java.util.HashSet;
import java.util.Set;

public class KeyFilterCache implements CacheInterface {
    /**
     * Raw key codes, filled once by the constructor, whose events are also dispatched as key
     * presses.
     */
    private final Set<Integer> forwardedKeys = new HashSet();

    @Override
    public boolean handleKeyEvent(long key, long state) {
        // The key is truncated to int and mapped with argument 2; the result is used only for
        // forwarded keys.
        int mapped = CoreServiceManager.mapKey((int)key, 2);
    
        try {
            if (this.forwardedKeys.contains((int) key)) {
                KeyDispatcher.dispatchKeyPress((char)mapped, (int)key);
            }
        } catch (SystemException e) {
            throw wrap(e);
        }
    
        // The flag is set for every key, forwarded or not, using the key and state combined into
        // one code.
        int code = CoordinateMath.combine((int)key, (int)state);
        RenderState2 renderState = Engine.getInstance().getRenderState();
        renderState.setFlag(code, true);
        return renderState.isConsumed();
    }

    public KeyFilterCache() {
        this.forwardedKeys.add(37);
        this.forwardedKeys.add(39);
        this.forwardedKeys.add(36);
        this.forwardedKeys.add(35);
    }

    private static SystemException wrap(SystemException e) {
        return e;
    }
}
