/*
 * Abstract calendar rule holding a first weekday, a minimum day count and a name; subclasses
 * supply year and month lengths and the conversions between dates, day-of-year values and packed
 * month-day pairs. The final methods build on those to step a date encoded in a long, reading and
 * writing its fields through ColorUtils, with months 0 to 11 and days from 1 as isValidDateTime
 * requires. Equality uses runtime class, minimalDays and type, and hashCode uses just the class,
 * which stays consistent with that.
 */
package unnamed;

import java.time.DayOfWeek;
import java.util.TimeZone;

public abstract class WeekRule {

    public final DayOfWeek type;
    public final int firstDayOfWeek;
    public final int minimalDays;
    public final String name;

    public abstract int yearStartWeekday(int year);

    public int dayOfWeekOffset(int year, int dayOfYear) {
        // Weekday index of a day-of-year: with a year starting on weekday 3, day 10 gives (3 + 9)
        // % 7 = 5.
        return (yearStartWeekday(year) + (dayOfYear - 1)) % 7;
    }

    public final int dayOfWeekOf(int year, int month, int day) {
        int dayOfYear = dayOfYearFromDate(year, month, day);
        return dayOfWeekOffset(year, dayOfYear);
    }

    public abstract int lengthOfYear(int year);

    @Override
    public final boolean equals(Object o) {
        if (o instanceof WeekRule) {
            // name and firstDayOfWeek are not compared; firstDayOfWeek follows from type anyway.
            return getClass() == o.getClass() && minimalDays == ((WeekRule) o).minimalDays && type == ((WeekRule) o).type;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getClass().hashCode();
    }

    public abstract int lengthOfMonth(int year, int month);

    public abstract int toEpochDayOf(int year, int month, int day);

    public abstract int weeksInYear(int year);

    public abstract int dayOfYearFromDate(int year, int month, int day);

    public abstract int dayOfYearFromValue(int year, int dayOfYear);

    public abstract int monthDayPacked(int year, int dayOfYear);

    public final int dayOfYearOf(int year, int month, int day) {
        int dayOfYear = dayOfYearFromDate(year, month, day);
        return dayOfYearFromValue(year, dayOfYear);
    }

    public WeekRule(String name, DayOfWeek firstDayOfWeek, int n) {
        this.type = firstDayOfWeek;
        // Ordinal of the java.time constant, so MONDAY is 0 and SUNDAY 6.
        this.firstDayOfWeek = firstDayOfWeek.ordinal();
        this.minimalDays = n;
        this.name = name;
    }

    public abstract long fromFields(TimeZone timezone, int i, int i2, int i3, int i4, int i5, int i6);

    public abstract long withTimeZone(long j, TimeZone timezone);

    public final long plusWeeks(int n, long j) {
        // A negative n is reported and 0 returned; n of 0 returns j unchanged.
        if (n < 0) {
            ApiLevel26Impl.fail("n must be >=0");
            return 0L;
        }
        if (n == 0) {
            return j;
        }
        int year = ColorUtils.getYear(j);
        int month = ColorUtils.getMonth(j);
        // The day is clamped to the month length first, so day 31 in a 30-day month counts as day
        // 30.
        int day = dayOfYearFromDate(year, month, Math.min(ColorUtils.getDay(j), lengthOfMonth(year, month)));
        int v = day + n;
        // Carries into following years: day-of-year 360 plus 10 in a 365-day year becomes day 5 of
        // the next year.
        while (true) {
            int length = lengthOfYear(year);
            if (v <= length) {
                break;
            }
            v -= length;
            year++;
        }
        // The month is packed in the high byte, the day in the low byte.
        int packed = monthDayPacked(year, v);
        // For packed = 5 × 256 + 30 = 1310, the day is 30 and the month 5.
        int newDay = packed & 0xFF;
        int newMonth = packed >> 8;
        j = ColorUtils.withMonthDay(newMonth, newDay, j);
        return ColorUtils.withYear(year, j);
    }

    public final long plusOneMonth(long j) {
        int day = ColorUtils.getDay(j);
        int newYear;
        // One step forward by day, with the local year holding the new day: past the month's last
        // day it stays 1 and the month advances, month 11 wrapping to month 0 of the next year;
        // otherwise it is the old day plus one.
        int day2 = day + 1;
        int year = 1;
        int weeknumber = ColorUtils.getYear(j);
        int month = ColorUtils.getMonth(j);
        if (day2 > lengthOfMonth(weeknumber, month)) {
            int v = month + 1;
            if (v == 12) {
                j = ColorUtils.withYear(weeknumber + 1, j);
                newYear = 0;
            } else {
                newYear = v;
            }
            j = ColorUtils.withMonth(newYear, j);
        } else {
            year = day2;
        }
        return ColorUtils.withDay(year, j);
    }

    public final long minusWeeks(int n, long j) {
        if (n < 0) {
            ApiLevel26Impl.fail("n must be >=0");
            return 0L;
        } else if (n == 0) {
            return j;
        } else {
            int weeknumber = ColorUtils.getYear(j);
            int y2 = ColorUtils.getMonth(j);
            int weeknumber2 = dayOfYearFromDate(weeknumber, y2, Math.min(ColorUtils.getDay(j), lengthOfMonth(weeknumber, y2) + 1)) - n;
            // Borrows whole previous years: day-of-year 3 minus 10 is -7, and adding a 365-day
            // year gives day 358 of the year before.
            while (weeknumber2 < 1) {
                weeknumber--;
                weeknumber2 += lengthOfYear(weeknumber);
            }
            int packed = monthDayPacked(weeknumber, weeknumber2);
            return ColorUtils.withYear(weeknumber, ColorUtils.withMonthDay(packed >> 8, packed & 0xFF, j));
        }
    }

    public final long minusOneMonth(long j) {
        // One step back by day: from day 1 the date moves to the last day of the previous month,
        // and from month 0 to month 11 of the previous year.
        int min = Math.min(ColorUtils.getDay(j) - 1, lengthOfMonth(ColorUtils.getYear(j), ColorUtils.getMonth(j)));
        if (min <= 0) {
            int weeknumber = ColorUtils.getYear(j);
            int month = ColorUtils.getMonth(j);
            int month2 = month - 1;
            if (month2 <= -1) {
                weeknumber--;
                j = ColorUtils.withYear(weeknumber, j);
                month2 = 11;
            }
            min = lengthOfMonth(weeknumber, month2);
            j = ColorUtils.withMonth(month2, j);
        }
        return ColorUtils.withDay(min, j);
    }

    public final boolean isSameType(WeekRule weekRules) {
        return getClass() == weekRules.getClass();
    }

    public final long adjustToDayOfWeek(int newDay, long j) {
        int val1 = ColorUtils.getYear(j);
        int weekday = ColorUtils.getMonth(j);
        int day = ColorUtils.getDay(j);
        int current = dayOfWeekOf(val1, weekday, day);
        int firstDay = this.firstDayOfWeek;
        // For newDay and current from 0 to 6 this yields a signed step between -6 and 6, since
        // Java's % keeps the dividend's sign: with firstDay 0, newDay 3 and current 5, (3 + 7) % 7
        // = 3 and (0 − 5 − 7) % 7 = −5, so diff is −2 and minusWeeks(2, j) is used.
        int diff = ((newDay - firstDay) + 7) % 7 + (firstDay - current - 7) % 7;
        switch (diff) {
            case -6:
            case -5:
            case -4:
            case -3:
            case -2:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                return diff > 0 ? plusWeeks(diff, j) : minusWeeks(-diff, j);
            case -1:
                return minusOneMonth(j);
            case 1:
                return plusOneMonth(j);
        }
        // A diff of 0 leaves the date unchanged.
        return j;
    }

    public final boolean isValidDateTime(long j) {
        int v0 = ColorUtils.getYear(j);
        int y2 = ColorUtils.getMonth(j);
        // Checks in order month 0 to 11, day 1 to the month length, hour 0 to 23, then minute and
        // second 0 to 59; the first failure returns false.
        if (y2 < 0 || y2 >= 12) {
            return false;
        }
        int x2 = ColorUtils.getDay(j);
        if (x2 < 1 || x2 > lengthOfMonth(v0, y2)) {
            return false;
        }
        if (ColorUtils.getHour(j) >= 0 && ColorUtils.getHour(j) <= 23) {
            int i = ColorUtils.getMinute(j);
            if (i < 0 || i > 59) {
                return false;
            }
            return ColorUtils.getSecond(j) >= 0 && ColorUtils.getSecond(j) <= 59;
        }
        return false;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
