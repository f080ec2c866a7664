/*
 * Keeps listeners grouped by an integer type. Each listener is held through a WeakReference, so
 * registering it does not keep it reachable.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;

public final class ListenerRegistry
{
    public HashMap listenersByType = new HashMap();

    public final void addListener(int type, ListenerCallback listener)
    {
        Integer valueOf = Integer.valueOf(type);
        Object obj = this.listenersByType.get(valueOf);
        // The first listener of a type creates that type's set.
        if (obj == null) {
            obj = new HashSet();
            this.listenersByType.put(valueOf, obj);
        }
        HashSet set = (HashSet) obj;
        // WeakReference uses identity equality, so adding the same listener twice stores two
        // entries.
        set.add(new WeakReference<Object>(listener));
    }
}
