// Stand-in for Kotlin's Regex MatchResult (kotlin-stdlib), under a plain name: the whole match, then each group.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

public final class ParseResult {
    public final List<String> parts = new ArrayList<>();

    public ParseResult(Matcher matcher) {
        for (int i = 0; i <= matcher.groupCount(); i++) {
            parts.add(matcher.group(i));
        }
    }

    public List<String> getParts() {
        return parts;
    }
}
