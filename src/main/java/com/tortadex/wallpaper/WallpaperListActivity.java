/*
 * Builds all of its content from the starting intent: a title string, and a parcelled list of
 * wallpaper items shown in a WallpaperRecyclerView created in code.
 */
package com.tortadex.wallpaper;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * The wallpapers of one category (extra_wallpaper_items), under its title (extra_title).
 */
public class WallpaperListActivity extends Activity {
    public static int sRequestCode = 1002;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("extra_title"));
        WallpaperRecyclerView list = new WallpaperRecyclerView(this, null);
        // The list is rebuilt through WallpaperItem's creator. Without the extra it is null and
        // the grid stays empty, with no add tiles because none of the add flags is set.
        ArrayList<WallpaperItem> items = getIntent().getParcelableArrayListExtra("extra_wallpaper_items");
        if (items != null) {
            list.setWallpaperItems(items);
        }
        setContentView(list);
    }
}
