// Stand-in for Kotlin's MatchResult (kotlin-stdlib), under a plain name.
package unnamed;

public final class MatchItem {
    public static final class Range {
        public final int first;
        public final int last;

        public Range(int first, int last) {
            this.first = first;
            this.last = last;
        }
    }

    public final Range range;

    public MatchItem(int first, int last) {
        this.range = new Range(first, last);
    }

    public Range getRange() {
        return this.range;
    }
}
