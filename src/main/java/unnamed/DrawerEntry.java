package unnamed;

/**
 * One row of the "drawer" table: an app (component and name) at an index of the drawer grid.
 */
public final class DrawerEntry {
    public int id;
    public int index;
    public int position;
    public String componentName;
    public String componentKey;
    public String appName;
    public String title;
}
