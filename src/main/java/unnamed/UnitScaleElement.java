package unnamed;

public final class UnitScaleElement implements ScaleElement {

    public UnitScaleElement() {
    }

    @Override
    public final float getScale() {
        // The scale is fixed at 1.0 for every context holding this element.
        return 1.0f;
    }

    @Override
    public final Object fold(final Object o, final BinaryFunction binaryFunction) {
        // Applies the function once, with this element as its second argument.
        return binaryFunction.invoke(o, this);
    }

    @Override
    public final ContextElement get(final ContextKey key) {
        return ContextUtils.getElement(this, key);
    }

    @Override
    public final CoroutineContext minusKey(final ContextKey key) {
        return ContextUtils.minusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(final CoroutineContext coroutineContext) {
        return ContextUtils.plus(this, coroutineContext);
    }
}
