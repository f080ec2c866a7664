/*
 * Fills the wallpaper grid from files saved under the app's private live_wallpaper folder; setType
 * stores the type and reloads.
 */
package com.tortadex.wallpaper;

import android.content.Context;
import android.util.AttributeSet;

import java.io.File;
import java.util.ArrayList;

public class MineWallpaperRecyclerView extends WallpaperRecyclerView {
    public int type;

    public MineWallpaperRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setType(int type) {
        this.type = type;
        refreshData();
    }

    /**
     * listFiles returns null when the folder is missing or unreadable, which gives an empty grid.
     * Each file becomes one item marked downloaded, in whatever order listFiles returns; thumbnail
     * stays null, so the grid decodes the file at path itself.
     */
    public void refreshData() {
        ArrayList<WallpaperItem> items = new ArrayList<>();
        File[] files = new File(getContext().getFilesDir(), "live_wallpaper").listFiles();
        if (files != null) {
            for (File file : files) {
                WallpaperItem item = new WallpaperItem();
                item.name = file.getName();
                item.path = file.getAbsolutePath();
                item.time = file.lastModified();
                item.downloaded = true;
                items.add(item);
            }
        }
        setWallpaperItems(items);
    }
}
