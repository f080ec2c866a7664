package unnamed;

/**
 * An option shown as a tile in an icon customisation grid.
 */
public interface IconOption {
}
