// Stand-in for a Kotlin Regex over ISO 8601 billing periods such as P3D or P1Y (kotlin-stdlib), under a plain name.
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PeriodParser {
    public static final PeriodParser INSTANCE = new PeriodParser();
    public final Pattern pattern = Pattern.compile("P(\\d+)([DWMY])");

    public ParseResult parse(String period) {
        Matcher matcher = pattern.matcher(period);
        return matcher.matches() ? new ParseResult(matcher) : null;
    }
}
