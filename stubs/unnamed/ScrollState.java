// Stand-in for a Jetpack Compose foundation scroll position (androidx.compose.foundation), under a plain name: the current value and its packed range.
package unnamed;

public class ScrollState {
    public long packedRange;
    public Number current;

    public Number value() {
        return current;
    }
}
