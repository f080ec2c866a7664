// Stand-in for Compose UI unit's TextUnit value class (androidx.compose.ui:ui-unit), under a plain name.
package unnamed;

public final class MeasureValue {
    public final long value;

    public MeasureValue(long value) {
        this.value = value;
    }
}
