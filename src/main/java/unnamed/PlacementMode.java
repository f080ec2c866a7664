package unnamed;

public class PlacementMode {
}
