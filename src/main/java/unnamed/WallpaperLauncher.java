/*
 * Opens the wallpaper detail pager for one entry, copying its title, url and uri into a
 * WallpaperBean sent as the "extra_bean" extra.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import com.welrovan.theme.store.WallpaperDetailPagerActivity;

public final class WallpaperLauncher {

    public static void openDetail(Context context, WallpaperEntry entry) {
        WallpaperBean bean = new WallpaperBean();
        bean.name = entry.title;
        bean.title = entry.title;
        bean.url = entry.url;
        bean.previewUrl = entry.url;
        bean.path = entry.uri;
        Intent intent = new Intent(context, WallpaperDetailPagerActivity.class);
        intent.putExtra("extra_bean", bean);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK, or
        // startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
