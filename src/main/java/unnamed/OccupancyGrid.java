package unnamed;

/**
 * The size of a grid of cells and the order in which it is filled.
 */
public final class OccupancyGrid {
    public final int rows;
    public final int columns;
    public final PlacementMode placement;

    public OccupancyGrid(int rows, int columns, PlacementMode placement) {
        this.rows = rows;
        this.columns = columns;
        this.placement = placement;
    }
}
