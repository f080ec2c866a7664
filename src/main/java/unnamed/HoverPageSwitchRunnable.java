package unnamed;

import android.view.View;

import com.jallevia.launcher.PagedView;

/**
 * Runs after a dragged page has hovered over another slot long enough: the page moves into that
 * slot and the view scrolls there.
 */
public final class HoverPageSwitchRunnable implements Runnable {
    public final PagedView pagedView;
    public final int hoverIndex;
    public final int dragIndex;

    public HoverPageSwitchRunnable(PagedView pagedView, int hoverIndex, int dragIndex) {
        this.pagedView = pagedView;
        this.hoverIndex = hoverIndex;
        this.dragIndex = dragIndex;
    }

    @Override
    public final void run() {
        PagedView view = this.pagedView;
        View dragged = view.draggedView;
        if (dragged == null || view.indexOfChild(dragged) != this.dragIndex) {
            view.hoverPageIndex = -1;
            return;
        }
        view.snapToPage(this.hoverIndex);
        view.removeView(dragged);
        view.addView(dragged, this.hoverIndex);
        view.hoverPageIndex = -1;
    }
}
