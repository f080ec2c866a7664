/*
 * Applies the bitmap currently shown in the activity's preview as the wallpaper. onPreExecute, on
 * the main thread, shows the waiting view, logs which screen started the action and captures the
 * bitmap. doInBackground then crops and applies it, records what was applied and broadcasts an
 * update. Outcomes reach the activity's handler as message 1002 on success and 1001 on failure.
 */
package unnamed;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;

import com.welrovan.theme.store.MobclickThemeReceiver;
import com.welrovan.theme.store.WallpaperSetActivity;
import com.welrovan.theme.store.util.WallpaperUtils;
import com.model.x.launcher.R;

import java.io.IOException;

public final class WallpaperSetTask extends AsyncTask<Void, Void, Boolean> {
    public final WallpaperSetActivity activity;
    public final Context context;
    /**
     * Filled in onPreExecute; it stays null if reading the preview drawable throws, for example
     * when the drawable is not a BitmapDrawable.
     */
    public Bitmap wallpaper = null;
    /**
     * Wallpaper flag passed to the set call; the value 3 is handled as system plus lock.
     */
    public final int target;

    @Override
    public final Boolean doInBackground(Void[] voidArr) {
        WallpaperSetActivity wallpaperSetActivity = this.activity;
        try {
            try {
                DisplayMetrics displayMetrics = wallpaperSetActivity.displayMetrics;
                // Crops to twice the screen width by the screen height; for example, 1080 x 2400
                // pixels gives 2160 x 2400.
                PointF pointF = new PointF(displayMetrics.widthPixels * 2, displayMetrics.heightPixels);
                Bitmap croppedWallpaper = WallpaperUtils.cropWallpaperBitmap(this.wallpaper, pointF, null);
                WallpaperUtils.saveSuggestWallpaperDimension(wallpaperSetActivity);
                int mode = this.target;
                // The value 3 equals FLAG_SYSTEM | FLAG_LOCK and is applied as two separate calls
                // with the same bitmap; any other value goes through as a single flag.
                if (mode == 3) {
                    WallpaperUtils.realSetWallpaper(wallpaperSetActivity, croppedWallpaper, pointF, WallpaperManager.FLAG_SYSTEM);
                    WallpaperUtils.realSetWallpaper(wallpaperSetActivity, croppedWallpaper, pointF, WallpaperManager.FLAG_LOCK);
                } else {
                    WallpaperUtils.realSetWallpaper(wallpaperSetActivity, croppedWallpaper, pointF, mode);
                }
                Handler handler = wallpaperSetActivity.handler;
                if (handler != null) {
                    // Success is signalled before the applied wallpaper is saved and the broadcast
                    // is sent.
                    handler.sendEmptyMessage(1002);
                }
                Uri uri = wallpaperSetActivity.wallpaperUri;
                // A wallpaper that came from a uri is recorded by that uri. Otherwise the cropped
                // bitmap is saved under the item's name, and when there is neither, nothing is
                // saved.
                if (uri != null) {
                    WallpaperSetActivity.saveAppliedUri(wallpaperSetActivity, uri);
                } else {
                    WallpaperBean wallpaperBean = wallpaperSetActivity.wallpaperItem;
                    if (wallpaperBean != null) {
                        WallpaperSetActivity.saveAppliedWallpaper(croppedWallpaper, wallpaperBean.name);
                    }
                }
                Intent intent = new Intent("action_theme_install_update");
                // Limiting the broadcast to this package keeps the update intent inside the app.
                intent.setPackage(wallpaperSetActivity.getPackageName());
                wallpaperSetActivity.sendBroadcast(intent);
                return Boolean.TRUE;
            } catch (OutOfMemoryError oom) {
                System.gc();
                oom.printStackTrace();
                sendFailure(wallpaperSetActivity);
                return Boolean.FALSE;
            }
        } catch (IOException ioe) {
            ioe.printStackTrace();
            sendFailure(wallpaperSetActivity);
            return Boolean.FALSE;
        } catch (Exception e) {
            e.printStackTrace();
            sendFailure(wallpaperSetActivity);
            return Boolean.FALSE;
        }
    }

    @Override
    public final void onPostExecute(Boolean bool) {
        super.onPostExecute(bool);
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        WallpaperSetActivity wallpaperSetActivity = this.activity;
        wallpaperSetActivity.findViewById(R.id.watting).setVisibility(View.VISIBLE);
        Uri uri = wallpaperSetActivity.wallpaperUri;
        if (uri == null) {
            MobclickThemeReceiver.logEvent(wallpaperSetActivity.getApplicationContext(), "theme_wallpaper_click_set_wallpaper");
        } else {
            MobclickThemeReceiver.logEvent(wallpaperSetActivity.getApplicationContext(), "theme_mine_click_set_wallpaper");
        }
        try {
            this.wallpaper = ((BitmapDrawable) wallpaperSetActivity.previewImage.getDrawable()).getBitmap();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public WallpaperSetTask(WallpaperSetActivity wallpaperSetActivity, Context context, int target) {
        this.activity = wallpaperSetActivity;
        this.context = context;
        this.target = target;
    }

    /**
     * Sends failure message 1001 only when the activity has a handler.
     */
    private static void sendFailure(WallpaperSetActivity wallpaperSetActivity) {
        Handler handler = wallpaperSetActivity.handler;
        if (handler != null) {
            handler.sendEmptyMessage(1001);
        }
    }
}
