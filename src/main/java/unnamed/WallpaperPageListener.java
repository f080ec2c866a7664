/*
 * A page-change listener that keeps the wallpaper detail activity's pageOffset equal to the
 * pager's absolute horizontal scroll in pixels.
 */
package unnamed;

import android.util.DisplayMetrics;

import com.welrovan.theme.store.WallpaperDetailPagerActivity;

public final class WallpaperPageListener
extends BasePageChangeListener {
    public final WallpaperDetailPagerActivity activity;

    public WallpaperPageListener(WallpaperDetailPagerActivity wallpaperDetailPagerActivity) {
        this.activity = wallpaperDetailPagerActivity;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        WallpaperDetailPagerActivity wallpaperDetailPagerActivity = this.activity;
        DisplayMetrics displayMetrics = wallpaperDetailPagerActivity.displayMetrics;
        // Display metrics must be set before paging starts; otherwise the uninitialized error for
        // dm is raised.
        if (displayMetrics == null) {
            ColorUtils.throwUninitialized("dm");
            throw null;
        }
        // Each page counts as one screen width: page 2 with a 300 px offset on a 1080 px screen
        // gives 2460.
        wallpaperDetailPagerActivity.pageOffset = displayMetrics.widthPixels * position + positionOffsetPixels;
    }
}
