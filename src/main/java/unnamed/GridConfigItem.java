package unnamed;

/**
 * A grid size choice of the super folder settings: the folder is four cells wide and spanY high.
 */
public final class GridConfigItem extends ConfigItem {
    public int spanY;
}
