/*
 * Steps through the occurrences of a recurrence rule and skips any that an inherited exclusion
 * rule matches. current holds the next candidate time. getNextTime returns it and moves current
 * on, seekTo jumps current forward, and computeTimes wraps one result in a reused list.
 */
package unnamed;

public final class RecurringEventIterator extends RecurrenceIterator {
  public final Frequency recurrence;
  public final int interval;
  public final WeekRule zone;
  public long current;
  public final LongList result;

  @Override
  public final void seekTo(long timestamp) {
    long time = this.current;
    int interval = this.interval;
    // The jump is left to the frequency's advanceTo, which gets the current time, the interval and
    // the target timestamp.
    long next = this.recurrence.advanceTo(this.zone, time, interval, timestamp);
    this.current = next;
  }

  @Override
  public final long getNextTime() {
    // Caps the search at 4320 candidates, so rules whose exclusions match every occurrence end in
    // failRequirement rather than looping forever.
    int maxIterations = 4320;
    outer:
    while (--maxIterations >= 0) {
      long current = this.current;
      Frequency frequency = this.recurrence;
      int interval = this.interval;
      long next = frequency.nextOccurrence(this.zone, current, interval);
      // current moves on before the candidate is checked. If T0 is excluded, the next pass tests
      // T1, returns it and leaves T2 in current.
      this.current = next;
      int exclusionCount = this.exclusionCount;
      // With no exclusion rules the first candidate is returned at once.
      if (exclusionCount <= 0) {
        return current;
      }
      for (int i = 0; i < exclusionCount; i++) {
        // Skip dates that one of the exclusion rules matches.
        if (this.exclusions[i].matches(current)) {
          continue outer;
        }
      }
      return current;
    }
    LogUtil.failRequirement("too many empty recurrence sets");
    // 0 is returned only if failRequirement returns normally.
    return 0L;
  }

  @Override
  public final LongList computeTimes() {
    LongList list = this.result;
    // The same one-slot list is cleared and refilled on each call, so callers must read it before
    // calling again.
    list.clear();
    list.add(this.getNextTime());
    return list;
  }

  @Override
  public final void expand(long start, long end) {
  }

  public RecurringEventIterator(RRuleParser period, WeekRule zone, long h) {
    super(null, zone, h);
    this.result = new LongList(1);
    this.recurrence = period.getFrequency();
    Integer interval = (Integer) period.parts.get(Period.INTERVAL);
    // With no INTERVAL part the interval defaults to 1.
    this.interval = (interval != null ? interval.intValue() : 1);
    this.zone = zone;
    this.current = h;
  }
}
