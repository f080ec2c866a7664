/*
 * Base for restricted coroutines whose context is always EmptyContext2. The constructor rejects a
 * completion whose context is anything else, reporting through ApiLevel26Impl.fail.
 */
package unnamed;

public abstract class RestrictedCoroutine extends ContinuationBase {
    @Override
    public final ExecutionContext getContext() {
        return EmptyContext2.INSTANCE;
    }

    public RestrictedCoroutine(AdRequest adRequest) {
        super(adRequest);
        // A null completion passes the check.
        if (adRequest != null && adRequest.getContext() != EmptyContext2.INSTANCE) {
            ApiLevel26Impl.fail("Coroutines with restricted suspension must have EmptyCoroutineContext");
            throw null;
        }
    }
}
