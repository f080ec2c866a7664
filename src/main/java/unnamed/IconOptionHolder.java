package unnamed;

/**
 * Holder of an icon option section and the grid of its options.
 */
public final class IconOptionHolder {
    public IconGridAdapter iconGrid;
}
