package unnamed;

public final class GridSizer {
    public final int columns;
    public final int padding;

    public GridSizer(int columns, int padding) {
        this.columns = columns;
        this.padding = padding;
    }
}
