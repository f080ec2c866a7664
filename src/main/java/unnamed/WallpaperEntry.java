package unnamed;

/**
 * One wallpaper of the picker: type 1 is a built-in resource (resId, or the uriIndex-th built-in
 * uri), type 2 an image at url/uri, and type 3 the entry that opens the full wallpaper picker.
 */
public final class WallpaperEntry {
    public final String title;
    public int type;
    public int resId;
    public int uriIndex = -1;
    public String url;
    public String uri;

    public WallpaperEntry(String title, String url) {
        this.title = title;
        this.type = 2;
        this.url = url;
        this.uri = url;
    }
}
