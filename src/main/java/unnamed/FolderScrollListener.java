/*
 * Gives each background option in the folder config grid an equal gap on all four sides and every
 * other row none, judging each row by its position in the item list passed in.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevia.launcher.folder.FolderSuperConfigActivity;

import java.util.ArrayList;

/**
 * Gaps of the folder background grid: 6dp around each background cell, none around full-width
 * rows.
 */
public final class FolderScrollListener extends RecyclerView.ItemDecoration {
    public final FolderConfigAdapter adapter;
    public final FolderSuperConfigActivity activity;
    public final ArrayList items;

    public FolderScrollListener(FolderConfigAdapter adapter, FolderSuperConfigActivity activity, ArrayList items) {
        this.adapter = adapter;
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerState state) {
        // Positions outside the item list, negative ones included, get no gap instead of an index
        // error.
        int position = RecyclerView.R(view);
        if (position >= 0 && position < this.items.size() && this.items.get(position) instanceof FolderBgOption) {
            // Each side gets 3dp, so two neighbouring cells end up 6dp apart; at density 2.0 that
            // is 6 pixels per side.
            int gap = Math.round(3f * view.getResources().getDisplayMetrics().density);
            outRect.set(gap, gap, gap, gap);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }
}
