package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One wallpaper of the wallpaper store, passed to the detail and set screens as the
 * "wallpaper_data" extra.
 */
public class WallpaperBean implements Serializable {
    public String wallpaperId;
    public String name;
    public String title;
    public String url;
    public String previewUrl;
    public String path;
    public int likeCount;
    public boolean liked;
    public boolean featured;
    public ArrayList tags = new ArrayList();
}
