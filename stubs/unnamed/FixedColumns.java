// Stand-in for Jetpack Compose foundation GridCells.Fixed (androidx.compose.foundation), under a plain name.
package unnamed;

public final class FixedColumns extends ContentSpec {
    public final int count;

    public FixedColumns(int count) {
        this.count = count;
    }
}
