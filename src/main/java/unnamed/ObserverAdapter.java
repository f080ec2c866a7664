package unnamed;

/**
 * Hands every value of the observed live data to a function.
 */
public final class ObserverAdapter implements ValueObserver {
    public final UnaryFunction function;

    public ObserverAdapter(UnaryFunction function, int kind) {
        this.function = function;
    }

    @Override
    public void onChanged(Object value) {
        this.function.invoke(value);
    }
}
