// Stand-in for lib-recur's Limiter (org.dmfs:lib-recur) under a plain name.
package unnamed;

public abstract class BaseFilter extends ChronoContext {
    private final LongList results = new LongList();
    private boolean stopped;

    public BaseFilter(int kind, ChronoContext parent) {
        super(kind, parent);
    }

    public abstract boolean isFiltered(long time);

    @Override
    public long getNextTime() {
        if (!stopped) {
            long next = parent.getNextTime();
            if (!isFiltered(next)) {
                return next;
            }
            stopped = true;
        }
        throw new ArrayIndexOutOfBoundsException("No more instances");
    }

    @Override
    public LongList computeTimes() {
        if (stopped) {
            throw new ArrayIndexOutOfBoundsException("No more instances");
        }
        LongList results = this.results;
        results.clear();
        LongList times = parent.computeTimes();
        while (times.hasNext()) {
            long next = times.next();
            if (isFiltered(next)) {
                stopped = true;
                break;
            }
            results.add(next);
        }
        return results;
    }
}
