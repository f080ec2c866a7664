/*
 * Coroutine base that records a fixed arity for getArity. toString uses DebugStrings.toDebugString
 * when completion is null and the superclass string otherwise.
 */
package unnamed;

public abstract class SuspendLambda extends RestrictedCoroutine
        implements ArityFunction {
    public final int arity;

    public SuspendLambda(int n, AdRequest continuation) {
        super(continuation);
        this.arity = n;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        if (this.completion == null) {
            ClassRef.INSTANCE.getClass();
            return DebugStrings.toDebugString(this);
        }
        return super.toString();
    }
}
