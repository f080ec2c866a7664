package unnamed;

import android.view.ViewParent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps the fragments shown in a {@link ViewPager2} in step with the current page:
 * the current page's fragment is resumed, every other added fragment is capped at started.
 */
public final class PageVisibilityUpdater {
    public final FragmentPageAdapter adapter;
    public ViewPager2 viewPager;
    public PageChangeListener2 pageChangeListener;
    public LifecycleCallback lifecycleCallback;

    public RecyclerView.AdapterDataObserver scrollHelper;
    public long currentItemId;

    public PageVisibilityUpdater(FragmentPageAdapter adapter) {
        this.adapter = adapter;
        // -1 marks that no page has been applied yet, so the first pass is not skipped as
        // unchanged.
        currentItemId = -1L;
    }

    /**
     * Returns the parent only when it is a ViewPager2. Any other parent goes to Checks.checkState
     * with the message, and if that call returns, the result is null.
     */
    public static ViewPager2 getViewPager(RecyclerView recyclerView) {
        ViewParent parent = recyclerView.getParent();
        if (parent instanceof ViewPager2) {
            return (ViewPager2) parent;
        }

        Checks.checkState(parent, "Expected ViewPager2 instance. Got: ");
        return null;
    }


    /**
     * dataSetChanged forces a full pass even when the current item id is unchanged. Every early
     * return leaves this.currentItemId as it was. So a skipped call, for example while the pager
     * is not idle (state 0), is redone by the next call.
     */
    public final void updateFragmentMaxLifecycle(boolean dataSetChanged) {
        CallbackDispatcher dispatcher = adapter.lifecycleDispatcher;
        LongObjectMap fragments = adapter.fragments;
        androidx.fragment.app.z fragmentManager = adapter.fragmentManager;
        if (fragmentManager.P()) {
            return;
        }
        if (viewPager.getScrollState() != 0) {
            return; // don't update visibilities if the user is interacting with the ViewPager
        }
        if (fragments.isEmpty() || adapter.getItemCount() == 0) {
            return; // nothing to update
        }
        int currentItem = viewPager.getCurrentItem();
        // getCurrentItem can still point past the end after the data set shrinks.
        if (currentItem >= adapter.getItemCount()) {
            return; // current item out of range
        }
        long currentItemId = adapter.getItemId(currentItem);
        if (currentItemId == this.currentItemId && !dataSetChanged) {
            return; // nothing has changed
        }
        Fragment currentFragment = (Fragment) fragments.get(currentItemId);
        if (currentFragment == null || !currentFragment.isAdded()) {
            return; // fragment missing or not added
        }
        // Keep track of the current item, regardless of whether we're able to apply a transaction for it
        this.currentItemId = currentItemId;
        androidx.fragment.app.a ft = new androidx.fragment.app.a(fragmentManager);
        Fragment toResume = null;

        // One list per fragment, in loop order. The current fragment's list is added last, after
        // the loop.
        List<List> enforcersBeforeNewState = new ArrayList<>();

        for (int ix = 0; ix < fragments.size(); ix++) {
            long itemId = fragments.keyAt(ix);
            Fragment fragment = (Fragment) fragments.valueAt(ix);
            if (!fragment.isAdded()) {
                continue; // only added fragments are candidates for pauses or resumes
            }
            if (itemId != this.currentItemId) {
                ft.n(fragment, Lifecycle.State.STARTED);
                List<Object> callbacksForFragment = new ArrayList<>();
                // Because any registered callback throws, every list added here stays empty.
                Iterator iterator = dispatcher.callbacks.iterator();
                // a registered callback is not expected here
                if (iterator.hasNext()) {
                    throw ThrowableHelper.fromIterator(iterator);
                }
                enforcersBeforeNewState.add(callbacksForFragment);
            } else {
                toResume = fragment;
            }
            // Only the current fragment shows its menu
            fragment.setMenuVisibility(itemId == this.currentItemId);
        }
        // The current fragment is handled after the loop, so its RESUMED step comes after every
        // STARTED cap.
        if (toResume != null) {
            ft.n(toResume, Lifecycle.State.RESUMED);
            List<Object> callbacksForFragment = new ArrayList<>();
            Iterator iterator = dispatcher.callbacks.iterator();
            // a registered callback is not expected here
            if (iterator.hasNext()) {
                throw ThrowableHelper.fromIterator(iterator);
            }
            enforcersBeforeNewState.add(callbacksForFragment);
        }
        if (!ft.a.isEmpty()) {
            ft.i();
            // Reversed so the current fragment's list, which was added last, is dispatched first.
            Collections.reverse(enforcersBeforeNewState);
            for (List enforcersForOneFragment : enforcersBeforeNewState) {
                CallbackDispatcher.dispatchAll(enforcersForOneFragment);
            }
        }
    }
}
