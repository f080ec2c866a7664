/*
 * Plain holder for a wallpaper item, its index, an item list and a count.
 */
package unnamed;

import com.tortadex.wallpaper.WallpaperItem;

import java.util.ArrayList;

public final class WallpaperSelection {
    public WallpaperItem item;
    public int index;
    public ArrayList items;
    public int count;
}
