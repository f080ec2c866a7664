// Stand-in for Kotlin's MatcherMatchResult (kotlin-stdlib, kotlin.text), under a plain name.
package unnamed;

import java.util.regex.Matcher;

public final class MatcherResult {
    public final Matcher matcher;

    public MatcherResult(Matcher matcher) {
        this.matcher = matcher;
    }
}
