/*
 * RecyclerView adapter that shows each view in the flip widget's widgets list as one full-size
 * page. It counts the list, makes an empty match-parent FrameLayout for each page, and on bind
 * moves the list's view for that position into the frame.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class FlipAdapter extends androidx.recyclerview.widget.g {
    public final FlipWidget widget;

    public FlipAdapter(FlipWidget widget) {
        this.widget = widget;
    }

    @Override
    public int b() {
        // A null list counts as zero pages.
        return this.widget.widgets == null ? 0 : this.widget.widgets.size();
    }

    @Override
    public androidx.recyclerview.widget.o k(ViewGroup parent, int viewType) {
        FrameLayout page = new FrameLayout(parent.getContext());
        page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new androidx.recyclerview.widget.o(page) {
        };
    }

    @Override
    public void i(androidx.recyclerview.widget.o holder, int position) {
        FrameLayout page = (FrameLayout) holder.itemView;
        View widgetView = (View) this.widget.widgets.get(position);
        // Clearing first stops a recycled frame from still holding the page it showed before.
        page.removeAllViews();
        // A view can have only one parent, so it is taken out of any earlier frame first; addView
        // throws if the child still has a parent.
        if (widgetView.getParent() instanceof ViewGroup) {
            ((ViewGroup) widgetView.getParent()).removeView(widgetView);
        }
        page.addView(widgetView);
    }
}
