/*
 * get and getValue both return the same field, and setValue replaces it, with no change
 * notification and no synchronisation.
 */
package unnamed;

/**
 * Plain mutable state cell for remembered paywall values.
 */
public final class StateCell implements ValueSink {
    public Object value;

    public StateCell(Object value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object obj) {
        value = obj;
    }
}
