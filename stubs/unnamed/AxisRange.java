// Stand-in for Compose UI ScrollAxisRange (androidx.compose.ui), under a plain name.
package unnamed;

public final class AxisRange {
    public final Action maxValue;

    public AxisRange(Action maxValue) {
        this.maxValue = maxValue;
    }
}
