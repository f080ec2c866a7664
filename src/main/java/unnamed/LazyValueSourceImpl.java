/*
 * Exposes a lazily computed value. The scope argument is ignored, and every call reads the same
 * LazyValue built from the initializer.
 */
package unnamed;

public final class LazyValueSourceImpl implements LazyValueSource {
    public final LazyValue lazyValue;

    public LazyValueSourceImpl(Action initializer) {
        lazyValue = new LazyValue(initializer);
    }

    @Override
    public final Object getValue(EvaluationScope evaluationScope) {
        return lazyValue.getValue();
    }
}
