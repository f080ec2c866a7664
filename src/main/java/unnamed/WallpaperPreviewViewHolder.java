/*
 * Holder for a FrameLayout item view. previewView is set only when that view is a
 * WallpaperPreviewItemView; otherwise it stays null.
 */
package unnamed;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.theme.store.view.WallpaperPreviewItemView;

public final class WallpaperPreviewViewHolder extends RecyclerView.ViewHolder {
    public WallpaperPreviewItemView previewView;

    public WallpaperPreviewViewHolder(FrameLayout view) {
        super(view);
        if(view instanceof WallpaperPreviewItemView){
            this.previewView = (WallpaperPreviewItemView) view;
        }
    }
}
