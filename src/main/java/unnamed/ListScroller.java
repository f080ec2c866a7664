/*
 * Tells an auto-scroll touch listener whether a popup list can move in a given direction, and
 * scrolls it by the requested amount.
 */
package unnamed;

public final class ListScroller extends AutoScrollTouchListener {
    public final ListPopupBase listView;

    public ListScroller(ListPopupBase listPopupBase) {
        super(listPopupBase);
        this.listView = listPopupBase;
    }

    @Override
    public final boolean canScroll(int i) {
        int childCount;
        ListPopupBase listPopupBase = this.listView;
        int count = listPopupBase.getCount();
        if (count != 0) {
            childCount = listPopupBase.getChildCount();
            int firstVisiblePosition = listPopupBase.getFirstVisiblePosition();
            if (i > 0) {
                // Scrolling down is possible while items lie past the visible ones or the last
                // child extends below the list. Example: 20 items, first visible 15, 5 children
                // gives 15 + 5, which is not below 20, so the last child's bottom decides.
                if (firstVisiblePosition + childCount < count || listPopupBase.getChildAt(childCount - 1).getBottom() > listPopupBase.getHeight()) {
                    return true;
                }
            } else if (i < 0 && (firstVisiblePosition > 0 || listPopupBase.getChildAt(0).getTop() < 0)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void performScroll(int i, int i2) {
        // Only the second argument is used, as the distance passed to scrollListBy.
        this.listView.scrollListBy(i2);
    }
}
