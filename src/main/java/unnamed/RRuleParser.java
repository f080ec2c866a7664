/*
 * Parses a semicolon-separated recurrence rule of NAME=VALUE pairs into a frequency plus a map of
 * parts keyed by Period, then builds a RecurrenceSet from a start time. FREQ is required; UNTIL is
 * parsed as a date or date-time, INTERVAL as an integer, and any other name equal to a Period
 * constant becomes a list of integers. createRecurrenceSet picks the Calendar field to step by
 * from the frequency's ordinal.
 */
package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.EnumMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class RRuleParser {
    public final EnumMap<Period, Object> parts = new EnumMap<>(Period.class);
    public Frequency frequency;

    public RRuleParser(String rrule) throws ParseException {
        for (String part : rrule.trim().split(";")) {
            int eq = part.indexOf('=');
            // A pair with no '=' or with an empty name (eq is 0) is skipped.
            if (eq <= 0) {
                continue;
            }
            String name = part.substring(0, eq).trim().toUpperCase(Locale.US);
            String value = part.substring(eq + 1).trim();
            if (name.equals("FREQ")) {
                // Frequency.valueOf throws IllegalArgumentException for an unknown name, not
                // ParseException.
                this.frequency = Frequency.valueOf(value.toUpperCase(Locale.US));
            } else if (name.equals("UNTIL")) {
                this.parts.put(Period.UNTIL, new DateTimeValue(parseUntil(value)));
            } else if (name.equals("INTERVAL")) {
                this.parts.put(Period.INTERVAL, Integer.valueOf(value));
            } else {
                // A name that equals no Period constant is ignored; an item that is not an integer
                // makes Integer.valueOf throw NumberFormatException.
                for (Period period : Period.values()) {
                    if (period.name().equals(name)) {
                        List<Integer> values = new ArrayList<>();
                        for (String item : value.split(",")) {
                            values.add(Integer.valueOf(item.trim()));
                        }
                        this.parts.put(period, values);
                    }
                }
            }
        }
        // FREQ is checked only after every pair is read, so its position in the rule does not
        // matter; a repeated name overwrites the earlier value.
        if (this.frequency == null) {
            throw new ParseException("FREQ missing in " + rrule, 0);
        }
    }

    private static long parseUntil(String value) throws ParseException {
        // A trailing Z selects UTC, otherwise the default zone; a 'T' after the first character
        // selects the date-time pattern, otherwise the date-only one.
        boolean utc = value.endsWith("Z");
        String pattern = value.indexOf('T') > 0 ? "yyyyMMdd'T'HHmmss" : "yyyyMMdd";
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(utc ? TimeZone.getTimeZone("UTC") : TimeZone.getDefault());
        // The Z is stripped before parsing because neither pattern has a zone field.
        return format.parse(utc ? value.substring(0, value.length() - 1) : value).getTime();
    }

    public Frequency getFrequency() {
        return this.frequency;
    }

    public List<Integer> get(Period period) {
        Object value = this.parts.get(period);
        // Returns null for an absent part and for INTERVAL or UNTIL, which are not stored as
        // lists.
        return value instanceof List ? (List<Integer>) value : null;
    }

    public List<Integer> getValues(Period period) {
        return get(period);
    }

    public RecurrenceSet createRecurrenceSet(DateTimeValue start) {
        // Indexed by Frequency ordinal, so ordinal 0 steps SECOND and ordinal 6 steps YEAR;
        // Frequency's constant order must match this array.
        int[] fields = {Calendar.SECOND, Calendar.MINUTE, Calendar.HOUR_OF_DAY, Calendar.DAY_OF_MONTH, Calendar.WEEK_OF_YEAR, Calendar.MONTH, Calendar.YEAR};
        Object interval = this.parts.get(Period.INTERVAL);
        Object until = this.parts.get(Period.UNTIL);
        // A missing INTERVAL defaults to 1 and a missing UNTIL to Long.MAX_VALUE, which gives no
        // end time.
        return new RecurrenceSet(start.getMillis(), fields[this.frequency.ordinal()], interval instanceof Integer ? (Integer) interval : 1, until instanceof DateTimeValue ? ((DateTimeValue) until).getMillis() : Long.MAX_VALUE);
    }
}
