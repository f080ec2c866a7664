// Stand-in for lib-recur's RuleIterator (org.dmfs:lib-recur) under a plain name.
package unnamed;

public abstract class ChronoContext {
    public final ChronoContext parent;

    public ChronoContext(int kind, ChronoContext parent) {
        this.parent = parent;
    }

    public abstract long getNextTime();

    public abstract LongList computeTimes();

    public void seekTo(long until) {
        parent.seekTo(until);
    }
}
