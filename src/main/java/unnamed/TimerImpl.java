/*
 * Answers calendar questions for WeekRule using java.time. Months arrive 0-based, and one is added
 * before each LocalDate call. Weeks start on Monday. With strict, the first week of a year must
 * hold four days of that year; otherwise one day is enough.
 */
package unnamed;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Year;
import java.time.YearMonth;
import java.time.ZoneOffset;
import java.time.temporal.WeekFields;
import java.util.TimeZone;

public final class TimerImpl extends WeekRule {
    private final WeekFields weekFields;

    public TimerImpl(String name, TimerSpec chronology, boolean strict) {
        super(name, DayOfWeek.MONDAY, strict ? 4 : 1);
        this.weekFields = WeekFields.of(DayOfWeek.MONDAY, strict ? 4 : 1);
    }

    @Override
    public int yearStartWeekday(int year) {
        // ordinal gives Monday 0 through Sunday 6.
        return LocalDate.of(year, 1, 1).getDayOfWeek().ordinal();
    }

    @Override
    public int lengthOfYear(int year) {
        return Year.of(year).length();
    }

    @Override
    public int lengthOfMonth(int year, int month) {
        return YearMonth.of(year, month + 1).lengthOfMonth();
    }

    @Override
    public int toEpochDayOf(int year, int month, int day) {
        return (int) LocalDate.of(year, month + 1, day).toEpochDay();
    }

    @Override
    public int weeksInYear(int year) {
        // July 1 always lies in the week-based year of the same number, so the range's maximum is
        // that year's week count, 52 or 53.
        return (int) LocalDate.of(year, 7, 1).range(weekFields.weekOfWeekBasedYear()).getMaximum();
    }

    @Override
    public int dayOfYearFromDate(int year, int month, int day) {
        return LocalDate.of(year, month + 1, day).getDayOfYear();
    }

    @Override
    public int dayOfYearFromValue(int year, int dayOfYear) {
        // Returns the week of the week-based year for that day, not a day of year.
        return LocalDate.ofYearDay(year, dayOfYear).get(weekFields.weekOfWeekBasedYear());
    }

    @Override
    public int monthDayPacked(int year, int dayOfYear) {
        LocalDate date = LocalDate.ofYearDay(year, dayOfYear);
        // The month goes in bits 8 and up and the day in the low byte. Day 32 is February 1,
        // giving 1 << 8 | 1 = 257.
        return (date.getMonthValue() - 1) << 8 | date.getDayOfMonth();
    }

    @Override
    public long fromFields(TimeZone timezone, int year, int month, int day, int hour, int minute, int second) {
        LocalDateTime time = LocalDateTime.of(year, month + 1, day, hour, minute, second);
        // A null zone means UTC; otherwise the zone's rules turn the local time into an instant.
        return timezone == null ? time.toInstant(ZoneOffset.UTC).toEpochMilli() : time.atZone(timezone.toZoneId()).toInstant().toEpochMilli();
    }

    @Override
    public long withTimeZone(long millis, TimeZone timezone) {
        LocalDateTime time = LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), timezone == null ? ZoneOffset.UTC : timezone.toZoneId());
        return ColorUtils.pack(time.getYear(), time.getMonthValue() - 1, time.getDayOfMonth(), time.getHour(), time.getMinute(), time.getSecond());
    }
}
