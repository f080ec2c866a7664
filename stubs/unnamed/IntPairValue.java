// Stand-in for Compose UI unit's IntOffset value class (androidx.compose.ui:ui-unit), under a plain name.
package unnamed;

public final class IntPairValue {
    public static final IntPairValue EMPTY = new IntPairValue(0, 0);

    public final int first;
    public final int second;

    public IntPairValue(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
