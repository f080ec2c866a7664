package unnamed;

import java.util.Arrays;

/**
 * Groups the parent's times by month and day, or by month alone when the frequency is YEARLY.
 */
public final class MergedTimeIterator extends ChronoContext {

  public final LongList exclusions;
  public final boolean filterYearly;

  public LongList pendingTimes;
  public final LongList times;

  public MergedTimeIterator(RRuleParser log, ChronoContext parent) {
    super(5, parent);
    pendingTimes = null;
    times = new LongList();
    exclusions = new LongList();
    filterYearly = log.getFrequency() == Frequency.YEARLY;
  }

  @Override
  public final long getNextTime() {
    // The current group is handed out until it is exhausted; only then is the next group computed.
    LongList times = pendingTimes;
    if (times == null || !times.hasNext()) {
      times = computeTimes();
      pendingTimes = times;
    }
    return times.next();
  }

  /**
   * Collects the next group of times that share the key of the group's first time.
   * Times from the parent context that belong to another group are held back in the
   * exclusion list and start the group of the next call.
   */
  @Override
  public final LongList computeTimes() {
    // Both lists are reused, so the returned list is cleared and overwritten by the next call.
    LongList times = this.times;
    times.clear();
    LongList exclusions = this.exclusions;
    boolean first = true;

    // Sentinels that stay in place until the first time sets the group key.
    int month = Integer.MAX_VALUE;
    int day = Integer.MAX_VALUE;

    // held-back times from the previous call start the new group
    if (exclusions.size > 0) {
      // The first held-back time sets month and day; held-back times with another key stay
      // held back for a later group.
      LongList remaining = new LongList();
      while (exclusions.hasNext()) {
        long time = exclusions.next();
        if (first) {
          first = false;
          month = ColorUtils.getMonth(time);
          day = ColorUtils.getDay(time);
          times.add(time);
        } else if (ColorUtils.getMonth(time) == month
            && (filterYearly || ColorUtils.getDay(time) == day)) {
          times.add(time);
        } else {
          remaining.add(time);
        }
      }
      exclusions.clear();
      for (int i = 0; i < remaining.size; i++) {
        exclusions.add(remaining.values[i]);
      }
    }

    // Exactly one parent chunk is consumed per call.
    for (LongList chunk = parent.computeTimes(); chunk.hasNext(); ) {
      long time = chunk.next();
      int currentMonth = ColorUtils.getMonth(time);
      int currentDay = ColorUtils.getDay(time);

      if (first) {
        // first time in the set
        times.add(time);
        first = false;
        day = currentDay;
        month = currentMonth;
      } else if (!filterYearly) {
        // match month and day
        if (currentMonth == month && currentDay == day) {
          times.add(time);
        } else {
          exclusions.add(time);
        }
      } else {
        // only match month
        if (currentMonth == month) {
          times.add(time);
        } else {
          exclusions.add(time);
        }
      }
    }

    if (!times.sorted) {
      // Only the filled prefix is sorted. With size 3, only values[0..2] are ordered.
      Arrays.sort(times.values, 0, times.size);
      times.sorted = true;
    }

    return times;
  }
}
