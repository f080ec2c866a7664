// Stand-in for Compose UI semantics' CollectionInfo (androidx.compose.ui:ui), under a plain name.
package unnamed;

public final class Size {
    public final int rowCount;
    public final int columnCount;

    public Size(int rowCount, int columnCount) {
        this.rowCount = rowCount;
        this.columnCount = columnCount;
    }
}
