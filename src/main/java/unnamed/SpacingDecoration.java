/*
 * Item spacing whose kind decides the target. Kind 1 puts the wallpaper widget's spacing before
 * every item except the first. Other kinds pad all sides with 6 dp, using the folder config
 * activity's density.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevia.launcher.folder.FolderSuperConfigActivity;
import com.jallevia.widget.ParallaxWallpaperDisplayWidgetView;

public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    public final int kind;
    public final Object target;

    public SpacingDecoration(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerState state) {
        if (this.kind == 1) {
            outRect.set(parent.getChildAdapterPosition(view) > 0 ? ((ParallaxWallpaperDisplayWidgetView) this.target).spacing : 0, 0, 0, 0);
            return;
        }
        // At density 3, 6 dp becomes 18 pixels on all four sides.
        int spacing = (int) (((FolderSuperConfigActivity) this.target).getResources().getDisplayMetrics().density * 6.0f);
        outRect.set(spacing, spacing, spacing, spacing);
    }
}
