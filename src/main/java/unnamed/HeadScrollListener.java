/*
 * Drives a header view from the scroll position of a RecyclerView, and passes every callback on to
 * the CustomRecyclerView's own listener when there is one. On each onScrolled it records the
 * height and top of the first visible child in childHeights. It then sums the recorded heights
 * ahead of the first visible position to estimate how far the list has scrolled. From that
 * distance it sets the width and alpha of the behavior's target view. The estimate only includes
 * rows that have been the first visible child at least once, so rows scrolled past too quickly
 * count as 0.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.theme.store.view.CustomRecyclerView;
import com.welrovan.theme.store.view.WallpaperDetailHeadBehavior;

public final class HeadScrollListener extends BaseScrollListener implements View.OnScrollChangeListener {
    /**
     * Two ints per adapter position p: index 2p holds the height of that row and index 2p+1 holds
     * its top minus the list's top padding. The array is null until the first onScrolled with a
     * positive entry count.
     */
    public int[] childHeights;
    public final RecyclerView recyclerView;
    /**
     * Set only when the list is a CustomRecyclerView. It receives each state change and each
     * scroll after the header has been updated.
     */
    public BaseScrollListener delegateListener;
    public final WallpaperDetailHeadBehavior behavior;

    public HeadScrollListener(WallpaperDetailHeadBehavior behavior, RecyclerView recyclerView) {
        // getClass() serves as a null check, so a null list fails here with NullPointerException
        // before any field is assigned.
        recyclerView.getClass();
        this.behavior = behavior;
        this.recyclerView = recyclerView;
        if (recyclerView instanceof CustomRecyclerView) {
            this.delegateListener = ((CustomRecyclerView) recyclerView).getScrollListener();
        }
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        BaseScrollListener delegate = delegateListener;
        if (delegate != null) {
            delegate.onScrollStateChanged(recyclerView, newState);
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int i;
        androidx.recyclerview.widget.k layoutManager = recyclerView.getLayoutManager();
        layoutManager.getClass();
        // When this is 0 or less the whole header block is skipped, but the delegate still gets
        // the event below.
        int heightEntries = layoutManager.H() * 2;
        scroll:
        if (heightEntries > 0) {
            if (childHeights == null) {
                childHeights = new int[heightEntries];
            } else {
                int[] old = childHeights;
                old.getClass();
                // The array only ever grows. Existing entries are copied and the new slots stay 0.
                // For example, old length 4 and 6 needed gives indexes 0..3 copied and 4..5 set to
                // 0.
                if (old.length < heightEntries) {
                    int[] newArray = new int[heightEntries];
                    for (int j = 0; j < heightEntries; j++) {
                        int idx = newArray[j];
                        int[] curr = childHeights;
                        curr.getClass();
                        if (j < curr.length) {
                            int[] curr2 = childHeights;
                            curr2.getClass();
                            newArray[j] = curr2[j];
                        }
                    }
                    childHeights = newArray;
                }
            }

            View firstChild = recyclerView.getChildAt(0);
            if (firstChild != null) {
                int firstPos = AdEventLogger.findFirstVisiblePosition(recyclerView) * 2;
                // A negative position skips the whole head update, not only the recording.
                if (firstPos < 0) {
                    break scroll;
                }
                int[] arr = childHeights;
                arr.getClass();
                // Overwrites any earlier record for this position, so the latest seen height
                // always wins.
                arr[firstPos] = firstChild.getHeight();
                int[] arr2 = childHeights;
                arr2.getClass();
                // Negative once the row's top has slid above the padding edge, for example -30
                // when 30 px of it are hidden.
                arr2[firstPos + 1] = firstChild.getTop() - recyclerView.getPaddingTop();
            }

            int firstVisiblePos = AdEventLogger.findFirstVisiblePosition(recyclerView);
            if (childHeights == null || firstVisiblePos < 0) {
                i = 0;
            } else {
                // The offset is the sum of stored heights before the first visible position,
                // minus that position's stored top. Unrecorded positions add 0.
                int accumulated = 0;
                for (int k = 0; k < firstVisiblePos; k++) {
                    int idx = k * 2;
                    int[] arr = childHeights;
                    arr.getClass();
                    if (idx < arr.length) {
                        accumulated = accumulated + arr[idx];
                    }
                }
                // Worked example: rows 0 and 1 were recorded at heights 100 and 120, and row 2 is
                // first visible with a stored top of -30. That gives accumulated 220 and i = 220 -
                // (-30) = 250.
                int lastIdx = firstVisiblePos * 2 + 1;
                int[] arr = childHeights;
                arr.getClass();
                if (lastIdx < arr.length) {
                    // Subtracting the negative top adds the hidden part of the first visible row
                    // to the offset.
                    i = accumulated - arr[lastIdx];
                } else {
                    // No top recorded for this position within the array, so only the heights
                    // before it count.
                    i = accumulated;
                }
            }

            // Shrink and fade the head view as the list scrolls
            WallpaperDetailHeadBehavior beh = behavior;
            float targetHeight = beh.targetHeight;
            View target = beh.target;
            if (target != null) {
                // scrolled is |i| capped at half the target height, and adjustedRange also equals
                // that half. So ratio goes from 1 down to 0. With targetHeight 200 and i 50: ratio
                // 0.5, width = targetWidth - widthInset, alpha 0.5. At i 0 the width is
                // targetWidth - 2*widthInset and the alpha is 0.
                float scrolled = Math.min(Math.abs(i), targetHeight / 2.0f);
                float halfHeight = targetHeight / 2.0f;
                float adjustedRange = targetHeight - halfHeight;
                float ratio = 1.0f - scrolled / adjustedRange;
                ViewGroup.LayoutParams params = beh.targetParams;
                params.getClass();
                params.width = (int) (beh.targetWidth - beh.widthInset * 2.0f * ratio);
                target.setLayoutParams(beh.targetParams);
                target.setAlpha(scrolled / halfHeight);
            }
        }
        // Reached on every path, including the negative-position break and the empty-layout case.
        BaseScrollListener delegate = delegateListener;
        if (delegate != null) {
            delegate.onScrolled(recyclerView, dx, dy);
        }
    }

    /**
     * The View-level scroll callback does nothing; all work happens in onScrolled.
     */
    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    }
}
