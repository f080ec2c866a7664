package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevia.launcher.folder.FolderSuperConfigActivity;

public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    public final int kind;
    public final FolderSuperConfigActivity activity;

    public SpacingDecoration(int kind, FolderSuperConfigActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerState state) {
        int spacing = (int) (this.activity.getResources().getDisplayMetrics().density * 6.0f);
        outRect.set(spacing, spacing, spacing, spacing);
    }
}
