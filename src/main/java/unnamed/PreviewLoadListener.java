package unnamed;

import android.view.View;

import com.tortadex.views.DownloadProgressButton;
import com.welrovan.theme.store.DownLoadButton;
import com.welrovan.theme.store.WallpaperDetailPagerActivity;

/**
 * Ends the preview's loading state once the full wallpaper image has loaded or failed; a failure
 * also puts the download button back to idle.
 */
public final class PreviewLoadListener implements LoadListener {
    public final WallpaperPreviewViewHolder holder;
    public final DownloadProgressButton button;

    public PreviewLoadListener(WallpaperPreviewViewHolder holder, DownloadProgressButton button, WallpaperDetailPagerActivity activity, int position) {
        this.holder = holder;
        this.button = button;
    }

    @Override
    public boolean onLoadFailed(Exception e, Object model, LoadTarget target, boolean isFirstResource) {
        this.holder.previewView.getBinding().progressView.setVisibility(View.GONE);
        this.button.setState(DownLoadButton.STATE_IDLE);
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, LoadTarget target, boolean isFirstResource) {
        this.holder.previewView.getBinding().progressView.setVisibility(View.GONE);
        return false;
    }
}
