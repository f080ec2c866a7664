package unnamed;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.android.wallpaper.model.NetworkWallpaperInfo;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * The built-in wallpapers: where each full image is downloaded from, its bundled thumbnail, and
 * the resource images shipped with the app. An instance is the wallpaper picker panel of a host
 * activity: its entries, the selected one and the adapter showing them.
 */
public final class ProgressSink {
    public static final ArrayList wallpaperUrls = new ArrayList();
    public static final ArrayList thumbnailResIds = new ArrayList();
    public static final ArrayList wallpaperUris = new ArrayList();
    public static final ArrayList wallpaperResIds = new ArrayList();
    public final ArrayList items = new ArrayList();
    public int selectedPosition = -1;
    public Activity host;
    public Context context;
    public Context layoutContext;
    public View container;
    public androidx.recyclerview.widget.g adapter;
    public NetworkWallpaperInfo networkInfo;
    public Object info;
    public int progress;

    public void setProgress(int progress) {
        this.progress = progress;
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }

    public void applyWallpaper(NetworkWallpaperInfo info) {
        Context appContext = this.context.getApplicationContext();
        CoroutineLauncher.launch(() -> {
            try (InputStream in = appContext.getContentResolver().openInputStream(info.uri)) {
                WallpaperManager.getInstance(appContext).setStream(in);
            } catch (IOException | RuntimeException e) {
                Log.e("ProgressSink", "Could not set wallpaper", e);
                new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(appContext,
                        "Couldn't set wallpaper", Toast.LENGTH_SHORT).show());
            }
        }, null);
    }
}
