// Stand-in for Compose UI unit's IntSize (androidx.compose.ui:ui-unit), under a plain name.
package unnamed;

public final class MeasuredSize {
    public final int width;
    public final int height;

    public MeasuredSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
