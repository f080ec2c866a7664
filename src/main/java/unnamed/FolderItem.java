package unnamed;

/**
 * One row of the super folder settings list: its title and its view type.
 */
public class FolderItem {
    public String title;
    public int type;
}
