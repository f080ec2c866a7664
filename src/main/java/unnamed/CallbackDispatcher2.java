/*
 * Delivers an incoming ResultHolder to every callback stored in CallbackRegistry under key. The
 * list is taken out of the registry under its lock, and the callbacks run after the lock is
 * released.
 */
package unnamed;

import java.util.ArrayList;

public final class CallbackDispatcher2 implements Consumer3 {
    public final String key;


    public CallbackDispatcher2(String key) {
        this.key = key;
    }

    @Override
    public final void accept(Object o) {
        ResultHolder resultHolder = (ResultHolder) o;
        ArrayList callbacks;
        synchronized (CallbackRegistry.lock) {
            ArrayMap2 pending = CallbackRegistry.callbacks;
            callbacks = (ArrayList) pending.get(key);
            if (callbacks == null) {
                return;
            } else {
                // Removing the entry means a later result for the same key finds nothing and
                // returns early.
                pending.remove(key);
            }
        }
        for (int i = 0; i < callbacks.size(); i++) {
            ((Consumer3) callbacks.get(i)).accept(resultHolder);
        }
    }
}
