/*
 * The page views are reused, not recreated. Each holder wraps a fresh FrameLayout, and binding
 * moves the list's view for that position into it, which takes the view out of whatever frame held
 * it before. The item count is read from pageViews each time it is asked for.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevia.widget.flip.FlipWidgetView;

/**
 * One pager page per view in the flip widget's page list; each page is as big as the widget.
 */
public final class FlipPageAdapter extends RecyclerView.Adapter<FlipPageAdapter.PageHolder> {

    public final FlipWidgetView flipWidgetView;

    public FlipPageAdapter(FlipWidgetView flipWidgetView) {
        this.flipWidgetView = flipWidgetView;
    }

    @Override
    public int getItemCount() {
        return flipWidgetView.pageViews.size();
    }

    @Override
    public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout page = new FrameLayout(parent.getContext());
        page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new PageHolder(page);
    }

    @Override
    public void onBindViewHolder(PageHolder holder, int position) {
        FrameLayout page = (FrameLayout) holder.itemView;
        View pageView = (View) flipWidgetView.pageViews.get(position);
        // Empty the frame so a recycled holder no longer shows the view of its old position.
        page.removeAllViews();
        ViewGroup parent = (ViewGroup) pageView.getParent();
        // addView throws when the child already has a parent, so the view is detached from its old
        // frame first.
        if (parent != null) {
            parent.removeView(pageView);
        }
        // Explicit match-parent params make the page view fill its frame whatever params it
        // carried before.
        page.addView(pageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Holder with no extra state; the frame is reached through itemView.
     */
    public static final class PageHolder extends RecyclerView.ViewHolder {
        public PageHolder(View itemView) {
            super(itemView);
        }
    }
}
