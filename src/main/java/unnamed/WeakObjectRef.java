/*
 * Holds any object through a weak reference and adds no behavior.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakObjectRef extends WeakReference {
    public WeakObjectRef(Object delegate) {
        super(delegate);
    }
}
