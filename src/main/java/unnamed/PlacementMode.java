package unnamed;

/**
 * Where a grid looks for free space first: from the top row down, or from the bottom row up.
 */
public enum PlacementMode {
    TOP_DOWN,
    BOTTOM_UP
}
