/*
 * Collector for the first value the predicate accepts: a match is stored in the holder and
 * FlowAbort ends collection, while a rejected value returns Unit so collection goes on.
 */
package unnamed;

public final class FirstMatchingCollector implements Dismissable {
    public final BinaryFunction predicate;
    public final ResultHolder holder;

    public FirstMatchingCollector(BinaryFunction predicate, ResultHolder holder) {
        this.predicate = predicate;
        this.holder = holder;
    }

    @Override
    public Object emit(Object value, AdRequest continuation) {
        // Boolean.TRUE.equals counts a null or non-Boolean predicate result as no match.
        if (Boolean.TRUE.equals(predicate.invoke(value, continuation))) {
            holder.value = value;
            throw new FlowAbort(this);
        }
        return UnitValue.INSTANCE;
    }
}
