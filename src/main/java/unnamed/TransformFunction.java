/*
 * Wraps a one-argument function: kind 0 calls it with a SnapshotIdSet and records the returned
 * state's id in SnapshotGlobals.openSnapshots, and any other kind unboxes a Number to long before
 * delegating.
 */
package unnamed;

public final class TransformFunction extends kotlin.jvm.internal.Lambda implements UnaryFunction
{
    public final int kind;
    public final UnaryFunction delegate;

    public TransformFunction(UnaryFunction function, int i)
    {
        super(1);
        kind = i;
        delegate = function;
    }

    public final Object invoke(Object r)
    {
        switch(kind)
        {
        default:
            return delegate.invoke(((Number)r).longValue());
        
        case 0: // '\0'
            SnapshotIdSet invalid = (SnapshotIdSet)r;
            SnapshotState state = (SnapshotState)delegate.invoke(invalid);
            // The lock makes the read and reassignment of openSnapshots one step, so concurrent
            // calls cannot drop each other's ids.
            synchronized(SnapshotGlobals.lock)
            {
                SnapshotGlobals.openSnapshots = SnapshotGlobals.openSnapshots.include(state.getId());
            }

            return state;
        }
    }
}
