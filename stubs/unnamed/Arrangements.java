// Stand-in for Jetpack Compose foundation Arrangement (androidx.compose.foundation:foundation-layout), under a plain name: start and top both place children from the leading edge.
package unnamed;

public final class Arrangements {
    public static final RowArrangement start = HorizontalArrangement.Start;
    public static final RowArrangement top = HorizontalArrangement.Start;
}
