package unnamed;

/**
 * One dot of the 3x3 lock pattern grid. The nine cells are shared instances, so cells compare by
 * identity.
 */
public final class Cell {
    public static final Cell[][] CELLS = new Cell[3][3];
    public final int row;
    public final int column;

    static {
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                CELLS[row][column] = new Cell(row, column);
            }
        }
    }

    private Cell(int row, int column) {
        this.row = row;
        this.column = column;
    }

    public static Cell of(int row, int column) {
        if (row < 0 || row > 2 || column < 0 || column > 2) {
            throw new IllegalArgumentException("row and column must be in 0..2: " + row + ", " + column);
        }
        return CELLS[row][column];
    }

    @Override
    public String toString() {
        return "(row=" + this.row + ", column=" + this.column + ")";
    }
}
