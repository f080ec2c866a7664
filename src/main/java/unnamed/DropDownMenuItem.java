package unnamed;

/**
 * One entry of a drop-down menu: the id its click reports, its icon resource (0 for none) and
 * its label.
 */
public final class DropDownMenuItem {
    public final int id;
    public final int icon;
    public final String title;

    public DropDownMenuItem(int id, int icon, String title) {
        this.id = id;
        this.icon = icon;
        this.title = title;
    }
}
