package unnamed;

import com.midelor.wallpaperwall.WallpaperWallGuideActivity;

/**
 * UI-thread step after background work: kind 8 reloads and shows the wallpaper wall once the picked images
 * are copied.
 */
public final class UiDispatchTask implements Runnable {
    public final int kind;
    public final Object target;

    public UiDispatchTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (this.kind == 8) {
            ((WallpaperWallGuideActivity) this.target).loadWallpapers();
            ((WallpaperWallGuideActivity) this.target).adapter.notifyDataSetChanged();
        }
    }
}
