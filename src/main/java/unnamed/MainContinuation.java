package unnamed;

public final class MainContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final ItemLoader owner;

    public MainContinuation(ItemLoader provider, ContinuationBase continuation) {
        super(continuation);
        this.owner = provider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resumed, so loadItems continues from
        // label instead of starting again.
        this.label |= Integer.MIN_VALUE;
        // The caller gets whatever loadItems returns: its result, or the suspended marker.
        return this.owner.loadItems(null, this);
    }
}
