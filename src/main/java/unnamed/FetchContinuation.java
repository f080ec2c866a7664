/*
 * Holds resumption state for FileUtils2.load: invokeSuspend records the resumed value, sets
 * label's sign bit, and calls load again with this object.
 */
package unnamed;

public final class FetchContinuation
extends ContinuationBase {
    public ChildViewHolder store;
    public Timeline cache;
    public UnaryFunction api;
    public AnimationState scope;
    public Object result;
    public int label;

    public FetchContinuation(AdRequest adRequest) {
        super(adRequest);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return FileUtils2.load(null, null, 0L, null, this);
    }
}
