/*
 * complete succeeds at most once. A null result is stored as NULL_RESULT so the slot stays
 * distinguishable from empty, and only the call that wins the compare-and-set from null notifies
 * listeners.
 */
package unnamed;

public final class ValueDeferred extends DeferredBase {
    public final boolean complete(Object result) {
        if (result == null) {
            result = DeferredBase.NULL_RESULT;
        }
        boolean success = DeferredBase.RESULT_UPDATER.compareAndSet(this, null, result);
        if (!success) return false;
        DeferredBase.notifyListeners(this);
        return true;
    }

    @Override
    public final boolean completeExceptionally(Throwable error) {
        throw null;
    }
}
