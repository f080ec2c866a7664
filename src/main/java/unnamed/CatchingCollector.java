/*
 * Collector wrapper that hands each value downstream. If downstream throws, the throwable is
 * stored in the shared holder before being rethrown, so the failure stays recorded for whoever
 * reads the holder.
 */
package unnamed;

public final class CatchingCollector implements Dismissable {
    public final int kind;
    public final Dismissable downstream;
    public final ResultHolder holder;

    public CatchingCollector(int kind, Dismissable downstream, ResultHolder holder) {
        this.kind = kind;
        this.downstream = downstream;
        this.holder = holder;
    }

    @Override
    public Object emit(Object value, AdRequest continuation) {
        try {
            return downstream.emit(value, continuation);
        } catch (Throwable e) {
            holder.value = e;
            throw e;
        }
    }
}
