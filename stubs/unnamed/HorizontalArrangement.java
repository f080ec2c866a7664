// Stand-in for Jetpack Compose foundation Arrangement.Horizontal (androidx.compose.foundation:foundation-layout), under a plain name.
package unnamed;

public interface HorizontalArrangement {
    RowArrangement Start = new RowArrangement(false);
    RowArrangement Center = new RowArrangement(true);

    float getSpacing();

    void arrange(PixelDensity density, int totalSize, int[] sizes, LayoutDirectionMode layoutDirection, int[] outPositions);
}
