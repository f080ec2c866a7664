/*
 * Formats offer prices and billing periods for display, working in micro-units and in ISO-8601
 * periods that name a single unit.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class OfferFormatter {
    public static FormatterState STATE;
    private static final Pattern PERIOD = Pattern.compile("P(?:(\\d+)Y)?(?:(\\d+)M)?(?:(\\d+)W)?(?:(\\d+)D)?");

    /**
     * Whole percent saved, rounded: price 7500000 against full 10000000 gives 25; no full price, a
     * non-positive one or a price not below it gives 0.
     */
    public static int discountPercent(long priceMicros, Long fullPriceMicros) {
        if (fullPriceMicros == null || fullPriceMicros <= 0L || priceMicros >= fullPriceMicros) {
            return 0;
        }
        return (int) Math.round((1.0 - (double) priceMicros / fullPriceMicros) * 100.0);
    }

    public static int discountPercent(long priceMicros, long fullPriceMicros) {
        return discountPercent(priceMicros, Long.valueOf(fullPriceMicros));
    }

    /**
     * Yields count times the period in its single unit, e.g. P1M with count 3 gives 3 months and
     * P1W with weeksAsDays gives 7 days; mixed units like P1Y2M, zero amounts or a bare P give
     * null.
     */
    public static String formatPeriod(String isoPeriod, boolean weeksAsDays, int count) {
        if (isoPeriod == null || count <= 0) {
            return null;
        }
        Matcher matcher = PERIOD.matcher(isoPeriod);
        if (!matcher.matches()) {
            return null;
        }
        String[] units = {"year", "month", "week", "day"};
        int found = -1;
        int amount = 0;
        for (int i = 0; i < 4; i++) {
            if (matcher.group(i + 1) != null) {
                if (found >= 0) {
                    return null;
                }
                found = i;
                amount = Integer.parseInt(matcher.group(i + 1));
            }
        }
        if (found < 0 || amount <= 0) {
            return null;
        }
        if (found == 2 && weeksAsDays) {
            found = 3;
            amount *= 7;
        }
        int total = amount * count;
        return total + " " + units[found] + (total == 1 ? "" : "s");
    }
}
