// Stand-in for Kotlin's kotlin.coroutines.jvm.internal.SuspendLambda (kotlin-stdlib), under a plain name.
package unnamed;

public abstract class SuspendLambda2 extends ContinuationBase {
    public final int arity;

    public SuspendLambda2(int arity, AdRequest completion) {
        super(completion);
        this.arity = arity;
    }

    public AdRequest create(Object value, AdRequest completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }
}
