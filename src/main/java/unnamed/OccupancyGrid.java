package unnamed;

public class OccupancyGrid {
}
