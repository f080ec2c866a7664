/*
 * One RecyclerView scroll listener whose behavior is chosen by type, with the target cast to
 * match. Type 0, for an AppListContainerView, hides the keyboard on a mostly vertical downward
 * scroll, keeps a sticky header's text and the ruler highlight on the label of the top item, and
 * slides that header up as the next header row approaches. Type 1, for a ChoseAppsActivity, maps
 * the first and last visible positions to section labels and sets the ruler's start and end. Type
 * 2 updates an EditModePagedView's page when scrolling stops, and type 3 resizes a
 * NotificationCenterView's bottom view by whether more content lies below.
 */
package unnamed;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.select.activities.ChoseAppsActivity;
import com.jallevia.launcher.EditModePagedView;
import com.jallevia.launcher.EditModeTabHost;
import com.jallevia.launcher.allapps.AppListContainerView;
import com.jallevia.launcher.widget.RulerView;
import com.jallevia.notificationtoolbar.NotificationCenterView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class ScrollListener extends BaseScrollListener {
    /**
     * Types 0 and 1 act in onScrolled, types 2 and 3 in onScrollStateChanged; any other value does
     * nothing in either.
     */
    public final int type;
    /**
     * Cast according to type on every event, so an object that does not match its type throws
     * ClassCastException at the first scroll.
     */
    public final KeyEvent.Callback target;

    private final void onScrollSettled(RecyclerView recyclerView, int i, int i2) {
    }

    private final void onScrollStarted(RecyclerView recyclerView, int i) {
    }

    public ScrollListener(KeyEvent.Callback callback, int i) {
        this.type = i;
        this.target = callback;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int i, int i2) {
        String str;
        int i3 = this.type;
        int i4 = 1;
        if (i3 != 0) {
            if (i3 != 1) {
                return;
            }
            ChoseAppsActivity choseAppsActivity = (ChoseAppsActivity) this.target;
            HashMap hashMap = choseAppsActivity.sectionPositions;
            View childAt = recyclerView.getChildAt(0);
            // With no children both positions are 0, so both walk-backs start at position 0.
            int firstPosition = childAt != null ? RecyclerView.S(childAt) : 0;
            View childAt2 = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
            int lastPosition = childAt2 != null ? RecyclerView.S(childAt2) : firstPosition;
            // "1" is the label used for either end when no section start exists at or before its
            // position.
            String str2 = "1";
            // walk back to the nearest position that starts a section
            while (true) {
                if (firstPosition < 0) {
                    str = str2;
                    break;
                }
                if (hashMap.containsValue(Integer.valueOf(firstPosition))) {
                    // If several keys map to this position the last one iterated wins, and HashMap
                    // iteration order is unspecified.
                    Iterator it = hashMap.keySet().iterator();
                    str = str2;
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (((Integer) hashMap.get((String) next)).intValue() == firstPosition) {
                            str = (String) next;
                        }
                    }
                    break;
                } else {
                    firstPosition--;
                }
            }
            // Same walk-back for the last visible position: with sections A at 0 and B at 7 and
            // position 9 last, it stops at 7 and yields B.
            while (true) {
                if (lastPosition < 0) {
                    break;
                } else if (hashMap.containsValue(Integer.valueOf(lastPosition))) {
                    Iterator it2 = hashMap.keySet().iterator();
                    while (it2.hasNext()) {
                        Object next2 = it2.next();
                        if (((Integer) hashMap.get((String) next2)).intValue() == lastPosition) {
                            str2 = (String) next2;
                        }
                    }
                    break;
                } else {
                    lastPosition--;
                }
            }
            com.welrovan.select.view.RulerView rulerView = choseAppsActivity.rulerView;
            // Labels are uppercased before lookup; a label missing from letters gives -1.
            int indexOf = rulerView.letters.indexOf(str.toUpperCase());
            int indexOf2 = rulerView.letters.indexOf(str2.toUpperCase());
            // The ruler is written and redrawn only when either end differs from what it holds; a
            // missing start or end label falls back to index 1.
            if (indexOf != rulerView.startIndex || indexOf2 != rulerView.endIndex) {
                if (indexOf == -1) {
                    indexOf = 1;
                }
                rulerView.startIndex = indexOf;
                if (indexOf2 != -1) {
                    i4 = indexOf2;
                }
                rulerView.endIndex = i4;
                rulerView.invalidate();
                return;
            }
            return;
        }
        float f = 0.0f;
        AppListContainerView appListContainerView = (AppListContainerView) this.target;
        // Keyboard hiding and clearing search focus happen only while found is false, for downward
        // scrolls (dy above 0) whose horizontal movement is under 5 pixels.
        if (!appListContainerView.found && i2 > 0 && Math.abs(i) < 5) {
            View currentFocus = appListContainerView.launcher.getCurrentFocus();
            InputMethodManager inputMethodManager = (InputMethodManager) appListContainerView.getContext().getSystemService("input_method");
            if (currentFocus != null) {
                inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
            appListContainerView.searchEditText.clearFocus();
        }
        AppListModel appListModel = appListContainerView.appListModel;
        RecyclerView recyclerView2 = appListContainerView.recyclerView;
        // The child under the top-left corner decides the header label; its position from
        // RecyclerView.R must be a valid index into appListModel.items, or nothing changes.
        View topChild = recyclerView2.findChildViewUnder(0.0f, 0.0f);
        if (topChild != null) {
            appListContainerView.recyclerView.getClass();
            int position = RecyclerView.R(topChild);
            if (position >= 0 && position < ((ArrayList) appListModel.items).size()) {
                Descriptor app = (Descriptor) ((ArrayList) appListModel.items).get(position);
                CharSequence text = appListContainerView.stickyHeader.getText();
                String str3 = app.label;
                // Text and ruler highlight are set only when the label differs, so they are not
                // reset on every scroll frame; the label is passed as both ends of the highlighted
                // range.
                if (!TextUtils.equals(text, str3)) {
                    appListContainerView.stickyHeader.setText(str3);
                    appListContainerView.rulerView.highlightRange(str3, str3, true);
                }
            }
        }
        View childAt3 = appListContainerView.recyclerView.getChildAt(0);
        View childAt4 = appListContainerView.recyclerView.getChildAt(1);
        // Needs at least two visible children; with fewer, alphas and the header's translation
        // stay as they were.
        if (!(childAt4 == null || childAt3 == null)) {
            androidx.recyclerview.widget.o viewHolder = appListContainerView.recyclerView.T(childAt4);
            // A header row in the first slot is made fully transparent, and a header row in the
            // second slot fully visible.
            if (appListContainerView.recyclerView.T(childAt3) instanceof HeaderViewHolder) {
                childAt3.setAlpha(0.0f);
            }
            if (viewHolder instanceof HeaderViewHolder) {
                childAt4.setAlpha(1.0f);
                // The sticky header moves up by the overlap: with a first child 100 px tall and
                // the second at top 60, translation is 60 - 100 = -40; a top of 0 or less gives 0.
                int top = childAt4.getTop();
                if (top > 0) {
                    f = top - childAt3.getMeasuredHeight();
                }
                appListContainerView.stickyHeader.setTranslationY(f);
                return;
            }
            // Any other second child puts the sticky header back at translation 0.
            appListContainerView.stickyHeader.setTranslationY(0.0f);
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
        int i2 = this.type;
        if (i2 == 2) {
            // State 0 is RecyclerView.SCROLL_STATE_IDLE, so the page work runs only once scrolling
            // stops and only when the current page differs from targetPage.
            if (i == 0) {
                EditModePagedView editModePagedView = (EditModePagedView) this.target;
                int currentPage = editModePagedView.getCurrentPage();
                if (currentPage != editModePagedView.targetPage) {
                    editModePagedView.targetPage = currentPage;
                    editModePagedView.updatePageIndicator(currentPage);
                    // A non-null listener must be a DefaultPageChangeListener or this cast throws.
                    PageChangeListener pageChangeListener = editModePagedView.changeListener;
                    if (pageChangeListener != null) {
                        ((DefaultPageChangeListener) pageChangeListener).onPageChanged(currentPage);
                    }
                    // With no tab host the sections are simply not refreshed.
                    EditModeTabHost tabHost = EditModePagedView.tabHostOf(editModePagedView);
                    if (tabHost != null) {
                        tabHost.updateSections();
                    }
                }
            }
        } else if (i2 == 3) {
            NotificationCenterView notificationCenterView = (NotificationCenterView) this.target;
            try {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) notificationCenterView.bottomView.getLayoutParams();
                // canScrollVertically(1) is true while more content lies below: the bottom view is
                // 40 dp then and 60 dp once the list reaches its end.
                if (recyclerView.canScrollVertically(1)) {
                    layoutParams.height = DimensionUtils.dpToPx(40.0f, notificationCenterView.getResources().getDisplayMetrics());
                } else {
                    layoutParams.height = DimensionUtils.dpToPx(60.0f, notificationCenterView.getResources().getDisplayMetrics());
                }
                notificationCenterView.bottomView.setLayoutParams(layoutParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
