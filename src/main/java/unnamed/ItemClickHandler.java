/*
 * Routes list item clicks for four screens, with mode choosing which screen's behavior runs and
 * how target is cast. Mode 0 returns a chosen app to the app chooser. Modes 1 and 2 launch the
 * clicked app from two search screens. Any other mode opens either the system image picker or the
 * wallpaper setter.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;

import com.welrovan.theme.store.WallpaperLocalView;
import com.welrovan.theme.store.WallpaperSetActivity;
import com.jallevia.launcher.QuickAppSearch;
import com.jallevia.launcher.TNineAppSearch;
import com.jallevia.launcher.gesture.AppChooserActivity;

import java.io.File;

public final class ItemClickHandler implements AdapterView.OnItemClickListener {
    public final KeyEvent.Callback target;
    public final int mode;

    public ItemClickHandler(KeyEvent.Callback callback, int i) {
        this.mode = i;
        this.target = callback;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        switch (this.mode) {
            case 0:
                AppChooserActivity appChooserActivity = (AppChooserActivity) this.target;
                AppListAdapter appListAdapter = appChooserActivity.shortcutsAdapter;
                boolean z = appListAdapter.hasEmptyItem;
                Intent intent = null;
                // When the adapter shows an empty first row, position 0 maps to that row and
                // leaves the intent null. Later positions shift down by one, so position 3 reads
                // apps.get(2).
                if (!z || i != 0) {
                    intent = new Intent(appListAdapter.action).setComponent(((AppInfo) appListAdapter.apps.get(i - (z ? 1 : 0))).componentName);
                }
                DockGestureDialog dockGestureDialog = AppChooserActivity.dockGestureDialog;
                appChooserActivity.startActivityForResult(intent, 1);
                return;
            case 1:
                // Each clicked view is expected to carry an AppInfo tag. A tag with a null intent
                // makes the click do nothing.
                if (((AppInfo) view.getTag()).intent != null) {
                    QuickAppSearch quickAppSearch = (QuickAppSearch) this.target;
                    quickAppSearch.my.launchFromView(view, ((AppInfo) view.getTag()).intent, (AppInfo) view.getTag());
                    return;
                }
                return;
            case 2:
                if (((AppInfo) view.getTag()).intent != null) {
                    TNineAppSearch tNineAppSearch = (TNineAppSearch) this.target;
                    tNineAppSearch.launcher.startActivity(((AppInfo) view.getTag()).intent);
                    return;
                }
                return;
            default:
                WallpaperLocalView wallpaperLocalView = (WallpaperLocalView) this.target;
                // An item id of 0 opens a picker for several images. Any other id opens the
                // wallpaper setter.
                if (j == 0) {
                    Activity activity = wallpaperLocalView.activity;
                    // Devices whose brand equals the literal string here use GET_CONTENT. All
                    // others use OPEN_DOCUMENT with the openable category.
                    if (!TextUtils.equals("Xiaomi", Build.BRAND)) {
                        Intent openIntent = new Intent("android.intent.action.OPEN_DOCUMENT");
                        openIntent.addCategory("android.intent.category.OPENABLE");
                        openIntent.setType("image/*");
                        openIntent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                        activity.startActivityForResult(openIntent, 1);
                    } else {
                        Intent contentIntent = new Intent("android.intent.action.GET_CONTENT");
                        contentIntent.setType("image/*");
                        contentIntent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                        activity.startActivityForResult(contentIntent, 1);
                    }
                } else {
                    // List position 0 is the picker row, so position 1 maps to wallpapers.get(0).
                    int wallpaperIndex = i - 1;
                    Intent setIntent = new Intent(wallpaperLocalView.getContext(), WallpaperSetActivity.class);
                    setIntent.setData(Uri.fromFile(new File((String) wallpaperLocalView.wallpapers.get(wallpaperIndex))));
                    wallpaperLocalView.activity.startActivityForResult(setIntent, 1);
                }
                return;
        }
    }
}
