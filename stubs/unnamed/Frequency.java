// Stand-in for lib-recur's Freq (org.dmfs:lib-recur) under a plain name.
package unnamed;

public enum Frequency {
    SECONDLY,
    MINUTELY,
    HOURLY,
    DAILY,
    WEEKLY,
    MONTHLY,
    YEARLY;

    public long nextOccurrence(WeekRule rule, long time, int interval) {
        switch (this) {
            case YEARLY:
                return ColorUtils.withYear(ColorUtils.year(time) + interval, time);
            case MONTHLY:
                int months = ColorUtils.month(time) + interval;
                return ColorUtils.withYear(ColorUtils.year(time) + months / 12, ColorUtils.withMonth(months % 12, time));
            case WEEKLY:
                return rule.plusWeeks(7 * interval, time);
            case DAILY:
                return rule.plusWeeks(interval, time);
            case HOURLY:
                return plusSeconds(rule, time, 3600L * interval);
            case MINUTELY:
                return plusSeconds(rule, time, 60L * interval);
            default:
                return plusSeconds(rule, time, interval);
        }
    }

    public long advanceTo(WeekRule rule, long time, int interval, long until) {
        while (time < until) {
            time = nextOccurrence(rule, time, interval);
        }
        return time;
    }

    private static long plusSeconds(WeekRule rule, long time, long seconds) {
        long total = ColorUtils.hour(time) * 3600L + ColorUtils.minute(time) * 60L + ColorUtils.second(time) + seconds;
        long day = rule.plusWeeks((int) (total / 86400), time);
        int rest = (int) (total % 86400);
        return ColorUtils.pack(ColorUtils.year(day), ColorUtils.month(day), ColorUtils.dayOfMonth(day), rest / 3600, rest / 60 % 60, rest % 60);
    }
}
