package unnamed;

/**
 * A cell of a grid, by column and row.
 */
public final class Position {
    public final int column;
    public final int row;

    public Position(int column, int row) {
        this.column = column;
        this.row = row;
    }
}
