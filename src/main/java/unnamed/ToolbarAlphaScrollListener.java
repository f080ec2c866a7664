/*
 * Fades a toolbar strip in as a list scrolls: alpha rises linearly from 0 to 1 over the first
 * mProgressiveStartHeight pixels of scroll.
 */
package unnamed;

import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevia.launcher.BaseRecyclerView;

public abstract class ToolbarAlphaScrollListener extends BaseScrollListener {
    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        BaseRecyclerView baseRecyclerView = (BaseRecyclerView) recyclerView;
        int currentScrollY = baseRecyclerView.getCurrentScrollY();
        // The cast means only FadingToolbarScrollListener subclasses work here. Example: start
        // height 200 and scroll 50 give alpha 0.25, and scroll 300 gives 1.
        FadingToolbarScrollListener listener = (FadingToolbarScrollListener) this;
        float startHeight = listener.mProgressiveStartHeight;
        float alpha = Math.min(currentScrollY, startHeight) / startHeight;
        if (alpha < 0) {
            alpha = 0;
        }
        listener.mStripContainer.setAlpha(alpha);
    }

    public abstract void updateBounds(Rect rect);
}
