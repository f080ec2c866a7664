package unnamed;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps four dp of space around every frame cell of the icon option pages.
 */
public final class FrameSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int space;

    public FrameSpacingDecoration(IconOptionAdapter adapter, DisplayMetrics metrics) {
        this.space = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, metrics);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerState state) {
        outRect.set(this.space, this.space, this.space, this.space);
    }
}
