/*
 * Wraps each new position, together with the preview view, in a DispatchRunnable3 and runs it on
 * the activity's UI thread.
 */
package unnamed;

import com.welrovan.theme.store.WallpaperDetailPagerActivity;
import com.welrovan.theme.store.view.WallpaperPreviewItemView;

public final class WallpaperPreviewCallback implements PositionListener {
    public final WallpaperDetailPagerActivity activity;
    public final WallpaperPreviewItemView previewView;

    public WallpaperPreviewCallback(WallpaperDetailPagerActivity wallpaperDetailPagerActivity, WallpaperPreviewItemView wallpaperPreviewItemView) {
        this.activity = wallpaperDetailPagerActivity;
        this.previewView = wallpaperPreviewItemView;
    }

    @Override
    public final void onPositionChanged(int position) {
        // runOnUiThread runs the task at once when already on the UI thread and posts it
        // otherwise; the 2 is passed through unchanged.
        DispatchRunnable3 runnable = new DispatchRunnable3(previewView, position, 2);
        activity.runOnUiThread(runnable);
    }
}
