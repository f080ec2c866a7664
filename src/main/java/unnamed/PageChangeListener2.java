/*
 * Page callback whose reaction depends on kind: kind 0 moves the tab selection to the selected
 * page, kind 1 refreshes fragment lifecycles on both page selection and scroll-state changes, and
 * other kinds move focus within a ViewPager2.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class PageChangeListener2 extends PagerCallback {
    public final int kind;
    public final Object target;

    public PageChangeListener2(int n, Object object) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public void onPageStateChanged(int n) {
        // Only kind 1 reacts to state changes; the state value itself is not used.
        switch (this.kind) {
            case 1:
                ((PageVisibilityUpdater) this.target).updateFragmentMaxLifecycle(false);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onPageSelected(int n) {
        int n2 = this.kind;
        Object object = this.target;
        switch (n2) {
            case 0: {
                TabLayout tabLayout = (TabLayout) ((FolderConfigAdapter) object).tabLayout;
                // With no tab layout the selection is ignored.
                if (tabLayout != null) {
                    tabLayout.o(tabLayout.k(n), true);
                }
                return;
            }
            case 1: {
                ((PageVisibilityUpdater) object).updateFragmentMaxLifecycle(false);
                return;
            }
            default: {
                ViewPager2 pager = (ViewPager2) object;
                // Focus is cleared first; if the pager still holds focus afterwards, pager.j is
                // asked to request focus forward.
                pager.clearFocus();
                if (pager.hasFocus()) {
                    pager.j.requestFocus(View.FOCUS_FORWARD);
                }
                return;
            }
        }
    }
}
