package unnamed;

/**
 * One picture of a wallpaper list: its position, its URL and the listener of the list.
 */
public final class ImageItemHolder {
    public int position;
    public String url;
    public Object listener;
}
