/*
 * Recycles PendingAction objects through a shared stack, so obtain hands back the most recently
 * released action, reset with the new arguments.
 */
package app.ui;

import com.selvarel.util.CipherUtility;

import java.util.Stack;
import java.util.concurrent.atomic.AtomicBoolean;

public class PendingActionPool {
    public static final Stack<PendingAction> pool = new Stack<>();

    public static void release(PendingAction action) {
        pool.push(action);
    }

    public static PendingAction obtain(int posX, int posY, int posZ, int blockId, CipherUtility utility, AtomicBoolean enabled, int ticks) {
        // A new action is built only when the stack is empty; otherwise reset receives the same
        // seven arguments the constructor would.
        if (!pool.isEmpty()) {
            PendingAction action = pool.pop();
            action.reset(posX, posY, posZ, blockId, utility, enabled, ticks);
            return action;
        }
    
        return new PendingAction(posX, posY, posZ, blockId, utility, enabled, ticks);
    }
}
