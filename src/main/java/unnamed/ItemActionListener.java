package unnamed;

import android.view.View;

import com.midelor.wallpaperwall.WallpaperWallGuideActivity;

import java.io.File;

/**
 * The remove button on a photo of the wallpaper wall: the photo's file is deleted and it leaves
 * the grid.
 */
public final class ItemActionListener implements View.OnClickListener {
    public final ConfigListAdapter adapter;
    public final String wallpaper;
    public final androidx.recyclerview.widget.o holder;
    public final int kind;

    public ItemActionListener(ConfigListAdapter adapter, String wallpaper, androidx.recyclerview.widget.o holder, int kind) {
        this.adapter = adapter;
        this.wallpaper = wallpaper;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        WallpaperWallGuideActivity activity = (WallpaperWallGuideActivity) this.adapter.host;
        new File(this.wallpaper).delete();
        activity.wallpapers.remove(this.wallpaper);
        this.adapter.e();
    }
}
