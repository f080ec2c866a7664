package unnamed;

/**
 * copyFrom requires another MutableLongValue and throws ClassCastException otherwise.
 */
public final class MutableLongValue extends ValueRecord {
    public long value;

    public MutableLongValue(long j) {
        this.value = j;
    }

    @Override
    public final void copyFrom(ValueRecord record) {
        this.value = ((MutableLongValue) record).value;
    }

    @Override
    public final ValueRecord copy() {
        return new MutableLongValue(this.value);
    }
}
