/*
 * Scans the live_wallpaper folder on a new thread and posts the result through a Handler bound to
 * the main looper. The callback is read only when that post runs, so it may be set after execute()
 * is called. If it is still null at that point, the lists are dropped.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tortadex.wallpaper.WallpaperItem;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists the live wallpapers stored under files/live_wallpaper off the main thread, one category
 * per sub folder, and hands the items with their category names to the callback on the main
 * thread.
 */
public final class LiveWallpaperLoadTask {
    public final Context context;
    /**
     * Set by the caller. It may stay null, in which case the loaded lists go nowhere.
     */
    public ItemsListener2 callback;

    public LiveWallpaperLoadTask(Context context) {
        this.context = context;
    }

    public final void execute() {
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            ArrayList items = new ArrayList();
            ArrayList tabs = new ArrayList();
            File[] folders = new File(context.getFilesDir(), "live_wallpaper").listFiles();
            if (folders != null) {
                for (File folder : folders) {
                    File[] files = folder.listFiles();
                    // listFiles returns null for a plain file or an unreadable entry, so such an
                    // entry adds neither a tab nor any items.
                    if (files == null) {
                        continue;
                    }
                    // The tab name is added before the folder's files are listed, so an empty sub
                    // folder still yields a tab with no items.
                    tabs.add(folder.getName());
                    for (File file : files) {
                        WallpaperItem item = new WallpaperItem();
                        item.name = file.getName();
                        item.category = folder.getName();
                        item.path = file.getAbsolutePath();
                        item.time = file.lastModified();
                        item.downloaded = true;
                        items.add(item);
                    }
                }
            }
            handler.post(() -> {
                if (callback != null) {
                    callback.onItemsRefreshed(items, tabs);
                }
            });
        }, "LiveWallpaperLoadTask").start();
    }
}
