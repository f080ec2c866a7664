/*
 * Base stage of a recurrence pipeline: it pulls times from its parent context, lets a subclass
 * expand each time, and keeps only results that no exclusion filter matches. getNextTime returns
 * buffered results and refills the buffer with computeTimes once it is drained. computeTimes
 * clears the buffer, keeps pulling parent batches until at least one instance has been added, then
 * sorts the buffer.
 */
package unnamed;

public abstract class RecurrenceIterator extends ChronoContext {
    public final WeekRule weekRule;
    public final long start;
    public final LongList results = new LongList();
    public Filter[] exclusions;
    public int exclusionCount;

    public RecurrenceIterator(ChronoContext parent, WeekRule weekRule, long start) {
        super(0, parent);
        this.weekRule = weekRule;
        this.start = start;
    }

    public abstract void expand(long time, long start);

    public final void addInstance(long time) {
        // Only the first exclusionCount entries of exclusions are checked.
        for (int i = 0; i < exclusionCount; i++) {
            if (exclusions[i].matches(time)) {
                return;
            }
        }
        results.add(time);
    }

    @Override
    public long getNextTime() {
        LongList results = this.results;
        if (!results.hasNext()) {
            results = computeTimes();
        }
        return results.next();
    }

    @Override
    public LongList computeTimes() {
        LongList results = this.results;
        results.clear();
        while (!results.hasNext()) {
            LongList times = parent.computeTimes();
            while (times.hasNext()) {
                expand(times.next(), start);
            }
        }
        results.sort();
        return results;
    }
}
