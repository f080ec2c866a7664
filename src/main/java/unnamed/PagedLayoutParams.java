package unnamed;

import android.view.ViewGroup;

/**
 * Layout of one page of a paged view. A full-screen page ignores the page padding, and a hidden
 * page shows no page indicator dot.
 */
public final class PagedLayoutParams extends ViewGroup.LayoutParams {
    public boolean isFullScreenPage;
    public boolean hidden;

    public PagedLayoutParams(int width, int height) {
        super(width, height);
    }
}
