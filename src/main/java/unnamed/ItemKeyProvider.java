package unnamed;

import android.view.View;

import com.example.search.SearchActivity;
import com.jallevia.slidingmenu.custom.SidebarEditActivity;
import com.welrovan.theme.store.MineTabActivity;

import java.util.Collections;

/**
 * Callbacks chosen by kind: 22 opens a tapped top site of a SearchActivity, 26 reorders the
 * selected sidebar cards of a SidebarEditActivity. It
 * also keeps the selection limit of an app picker (activity, selectedCount, maxCount) and, built
 * from a view, the view whose window it controls.
 */
public final class ItemKeyProvider implements ItemMoveHandler, OnRippleCompleteListener, ItemListener {
    public final int kind;
    public final Object activity;
    public View view;
    public int selectedCount;
    public int maxCount = Integer.MAX_VALUE;

    public ItemKeyProvider(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    public ItemKeyProvider(View view) {
        this.kind = -1;
        this.activity = null;
        this.view = view;
    }

    public final boolean isOverLimit() {
        return this.selectedCount >= this.maxCount;
    }

    public final boolean isOverMaxLimit() {
        return this.selectedCount > this.maxCount;
    }

    @Override
    public final void onItemClick(Object item) {
        FileUtils3.openUrl((SearchActivity) this.activity, ((TopSite) item).url);
    }

    @Override
    public final void onComplete() {
        MineTabActivity mineTabActivity = (MineTabActivity) this.activity;
        mineTabActivity.selectTab(mineTabActivity.pages.indexOf(mineTabActivity.livePreviewView));
    }

    @Override
    public final boolean tryAcquire(androidx.recyclerview.widget.o viewHolder, androidx.recyclerview.widget.o targetHolder) {
        SidebarEditActivity editActivity = (SidebarEditActivity) this.activity;
        int from = viewHolder.c();
        int to = targetHolder.c();
        if (from < 0 || to < 0 || from >= editActivity.selectedItems.size() || to >= editActivity.selectedItems.size()) {
            return false;
        }
        Collections.swap(editActivity.selectedItems, from, to);
        editActivity.selectedAdapter.notifyDataSetChanged();
        return true;
    }

    // A swiped card leaves the selected list and goes back to the end of the unselected one.
    @Override
    public final void calculateDayDifference(androidx.recyclerview.widget.o viewHolder) {
        SidebarEditActivity editActivity = (SidebarEditActivity) this.activity;
        int position = viewHolder.c();
        if (position >= 0 && position < editActivity.selectedItems.size()) {
            editActivity.unselectedItems.add(editActivity.selectedItems.remove(position));
            editActivity.selectedAdapter.notifyDataSetChanged();
            editActivity.unselectedAdapter.notifyDataSetChanged();
        }
    }
}
