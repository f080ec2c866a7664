// Stand-in for Jetpack Compose foundation Arrangement.Start and Arrangement.Center (androidx.compose.foundation:foundation-layout), under a plain name.
package unnamed;

public final class RowArrangement implements HorizontalArrangement {
    public final boolean center;

    public RowArrangement(boolean center) {
        this.center = center;
    }

    @Override
    public float getSpacing() {
        return 0.0f;
    }

    @Override
    public void arrange(PixelDensity density, int totalSize, int[] sizes, LayoutDirectionMode layoutDirection, int[] outPositions) {
        int used = 0;
        for (int size : sizes) {
            used += size;
        }
        int position = center ? (totalSize - used) / 2 : 0;
        for (int i = 0; i < sizes.length; i++) {
            outPositions[i] = position;
            position += sizes[i];
        }
    }
}
