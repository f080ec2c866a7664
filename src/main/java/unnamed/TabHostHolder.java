package unnamed;

/**
 * Holds the drawer's apps tab host for callbacks that outlive a view.
 */
public final class TabHostHolder {
    public Object tabHost;
}
