// Stand-in for Compose UI graphics' Matrix value class (androidx.compose.ui:ui-graphics), under a plain name.
package unnamed;

public final class MatrixValues {
    public final float[] values;

    public MatrixValues(float[] values) {
        this.values = values;
    }
}
