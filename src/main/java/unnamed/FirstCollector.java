/*
 * Collector that stores the first emitted value in the shared holder, then throws FlowAbort
 * carrying itself so collection stops after one item.
 */
package unnamed;

public final class FirstCollector implements Dismissable {
    public final int kind;
    public final ResultHolder holder;

    public FirstCollector(int kind, ResultHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public Object emit(Object value, AdRequest continuation) {
        holder.value = value;
        throw new FlowAbort(this);
    }
}
