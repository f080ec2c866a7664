/*
 * Shows dock background previews as a grid of thumbnails, one per map entry keyed by adapter
 * position. The activity supplies the context for inflating each item.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;
import com.jallevia.launcher.setting.dock.DockBgSettingActivity;

import java.util.Map;

public final class DockPreviewAdapter extends RecyclerView.Adapter<ThumbnailViewHolder> {
    public DockBgSettingActivity activity;
    /**
     * Keys must run from 0 to size-1. getItemCount uses the map size and binding looks up the
     * position, so a missing key yields null and that thumbnail gets no background.
     */
    public Map<Integer, Drawable> previews;
    public boolean useTopMargin=false;

    @Override
    public final int getItemCount() {
        return this.previews.size();
    }

    @Override
    public final void onBindViewHolder(final ThumbnailViewHolder thumbnailViewHolder, final int n) {
        thumbnailViewHolder.thumbnail.setBackgroundDrawable(this.previews.get(Integer.valueOf(n)));
    }

    @Override
    public final ThumbnailViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // activity must be set before the first view is created, because it is the inflation
        // context.
        Context context = this.activity;
        View view = LayoutInflater.from(context).inflate(R.layout.dock_preview_item, viewGroup, false);
        ThumbnailViewHolder thumbnailViewHolder = new ThumbnailViewHolder(view);
        thumbnailViewHolder.thumbnail = (ImageView) view.findViewById(R.id.dock_preview_icon);
        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.dock_preview_item_content);
        if (useTopMargin) {
            // This cast holds only if the content frame's layout params come from the grid layout
            // manager. The margin applied is dpToPx of 0 dp.
            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) frameLayout.getLayoutParams();
            layoutParams.topMargin = LauncherUtilities.dpToPx(0.0f, context.getResources().getDisplayMetrics());
            frameLayout.setLayoutParams(layoutParams);
        }
        return thumbnailViewHolder;
    }
}
