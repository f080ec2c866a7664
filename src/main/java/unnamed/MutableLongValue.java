/*
 * State record for one long value: copy clones it into a new record, copyFrom reads it from
 * another MutableLongValue.
 */
package unnamed;

public final class MutableLongValue extends StateRecord {
    public long value;

    public MutableLongValue(long j) {
        this.value = j;
    }

    @Override
    public final void copyFrom(StateRecord record) {
        this.value = ((MutableLongValue) record).value;
    }

    @Override
    public final StateRecord copy() {
        return new MutableLongValue(this.value);
    }
}
