/*
 * Runs as a one-argument suspend lambda over the data captured at construction. It prepares the
 * owning model, resolves that data to an id, and publishes the same id to both the store state and
 * the current value.
 */
package unnamed;

public final class DataLoadContinuation extends SuspendLambda2 implements UnaryFunction {
    public final DataLoadModel owner;
    public final Object data;

    public DataLoadContinuation(DataLoadModel owner, Object data, AdRequest continuation) {
        super(1, continuation);
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final Object invoke(Object param1Object) {
        AdRequest completion = (AdRequest) param1Object;
        // A fresh instance bound to the passed completion runs the body. The body never suspends,
        // so invoke returns unit directly.
        DataLoadContinuation continuation = new DataLoadContinuation(this.owner, this.data, completion);
        UnitValue unit = UnitValue.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Comparisons.checkResult(result);
        DataLoadModel instance = this.owner;
        DataLoadModel.prepare(instance);
        Object id = DataLoadModel.resolve(instance, this.data);
        // Both holders receive the same resolved id, and the store state is written first.
        instance.store.state.setValue(id);
        instance.current.setValue(id);
        return UnitValue.INSTANCE;
    }
}
