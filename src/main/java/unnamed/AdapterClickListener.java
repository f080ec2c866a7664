package unnamed;

import android.content.Intent;
import android.view.View;

import com.midelor.wallpaperwall.WallpaperWallGuideActivity;
import com.welrovan.theme.store.ThemeDetailActivity;
import com.welrovan.theme.store.ThemePreviewActivity;

import java.io.File;
import java.io.Serializable;

/**
 * Clicks on adapter rows, by kind: 3 opens a theme of the theme detail list in its preview once it is
 * unpacked (else its download), 6 hands a top site row's site to the adapter's listener, 26 (the add
 * tile of the wallpaper wall) picks photos to add.
 */
public final class AdapterClickListener implements View.OnClickListener {
    public final int kind;
    public final Object adapter;
    public final Object item;

    public AdapterClickListener(int kind, Object adapter) {
        this(kind, adapter, null);
    }

    public AdapterClickListener(int kind, Object adapter, Object item) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 3) {
            ThemeDetailActivity activity = (ThemeDetailActivity) ((PreviewAdapter) this.adapter).source;
            if (!new File(FileUtils.themePath, ((ThemeItem) this.item).themeName).exists()) {
                activity.proceed();
                return;
            }
            activity.startActivity(new Intent(activity, ThemePreviewActivity.class).putExtra("theme_data", (Serializable) this.item));
            return;
        }
        if (this.kind == 6) {
            FolderConfigAdapter sites = (FolderConfigAdapter) this.adapter;
            int position = ((TopSiteViewHolder) this.item).b();
            if (position >= 0) {
                ((ItemListener) sites.host).onItemClick(sites.items.get(position));
            }
            return;
        }
        WallpaperWallGuideActivity activity = (WallpaperWallGuideActivity) ((ConfigListAdapter) this.adapter).host;
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        activity.startActivityForResult(pick, WallpaperWallGuideActivity.REQUEST_PICK_PHOTOS);
    }
}
