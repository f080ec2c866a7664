// Stand-in for Kotlin's kotlin.ranges.IntRange (kotlin-stdlib).
package unnamed;

public class IntSpan extends IntStepRange {
    public IntSpan(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }
}
