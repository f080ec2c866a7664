/*
 * Weak reference to a RefTarget that also holds a strong reference to an owner object.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class OwnedWeakRef extends WeakReference
{

    public final Object owner;

    public OwnedWeakRef(RefTarget referent, Object obj)
    {
        super(referent);
        owner = obj;
    }
}
