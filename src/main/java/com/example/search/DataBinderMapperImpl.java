/*
 * Maps inflated layout roots to their generated binding classes. A static table turns each of five
 * layout resource ids into a local id from 1 to 5. getDataBinder switches on that local id, checks
 * the root view's tag and builds the matching binding. collectDependencies lists three further
 * mappers from other libraries.
 */
package com.example.search;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseDataBinderMapper;
import unnamed.CalendarMath;
import unnamed.CardManagerBinding;
import unnamed.ErrorUtils;
import unnamed.HotWordBinding;
import unnamed.Logger3;
import unnamed.RecentAppsBinding;
import unnamed.SearchBinding;
import unnamed.TopSitesBinding;
import unnamed.ViewDataBinding;

public class DataBinderMapperImpl extends BaseDataBinderMapper {
    /**
     * Keyed by layout resource id. A key not in the table reads back as 0, which both binder
     * methods here treat as not handled.
     */
    public static final SparseIntArray layoutIds;

    static {
        // Initial capacity 5 matches the five entries put below.
        SparseIntArray sparseIntArray = new SparseIntArray(5);
        layoutIds = sparseIntArray;
        sparseIntArray.put(R.layout.card_manager, 1);
        sparseIntArray.put(R.layout.hot_word, 2);
        sparseIntArray.put(R.layout.recent_apps, 3);
        sparseIntArray.put(R.layout.search, 4);
        sparseIntArray.put(R.layout.top_sites, 5);
    }

    @Override
    public final List collectDependencies() {
        ArrayList arrayList = new ArrayList(3);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.midelor.util.DataBinderMapperImpl());
        arrayList.add(new com.yanzhenjie.recyclerview.swipe.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinderForViews(int i, View[] viewArr) {
        // Only the first view's tag is checked, and only for layouts in the table. The method
        // returns null in every case.
        if (viewArr.length != 0 && layoutIds.get(i) > 0 && viewArr[0].getTag() == null) {
            Logger3.fail("view must have a tag");
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(View view, int i) {
        // This is 0 for a layout not in the table, which skips straight to the final return null.
        int localId = layoutIds.get(i);
        if (localId > 0) {
            // A bindable root must carry the tag "layout/<name>_0". A missing tag fails outright,
            // while a different tag fails through ErrorUtils.raise.
            Object tag = view.getTag();
            if (tag != null) {
                // card_manager (local id 1) is handled in the else branch further down. Ids 2 to 5
                // are matched here in turn.
                if (localId != 1) {
                    if (localId == 2) {
                        if ("layout/hot_word_0".equals(tag)) {
                            // mapBindings is asked for 5 view slots, matching indices 0 to 4 in
                            // the constructor call. The counts of 4 and 2 for the other layouts
                            // follow the same rule.
                            Object[] views = ViewDataBinding.mapBindings(view, 5, null, HotWordBinding.VIEW_ID_INDEX_MAP);
                            HotWordBinding hotWordBinding = new HotWordBinding(null, view, (RecyclerView) views[4], (LinearLayout) views[0], (ImageView) views[3], (ImageButton) views[2], (FrameLayout) views[1]);
                            // The steps run in this order: flags are set to -1, a fixed label tag
                            // is put on the root layout, and the binding is stored on the view
                            // under R.id.dataBinding. Then the flags are set to 1 under the
                            // binding's own monitor and a rebind is requested. The recent_apps and
                            // top_sites branches repeat the same steps.
                            hotWordBinding.dirtyFlags = -1L;
                            hotWordBinding.rootLayout.setTag("热词");
                            view.setTag(R.id.dataBinding, hotWordBinding);
                            synchronized (hotWordBinding) {
                                hotWordBinding.dirtyFlags = 1L;
                            }
                            hotWordBinding.requestRebind();
                            return hotWordBinding;
                        }
                        ErrorUtils.raise(CalendarMath.concat(tag, "The tag for hot_word is invalid. Received: "));
                    } else if (localId == 3) {
                        if ("layout/recent_apps_0".equals(tag)) {
                            Object[] views = ViewDataBinding.mapBindings(view, 4, null, RecentAppsBinding.VIEW_ID_INDEX_MAP);
                            RecentAppsBinding recentAppsBinding = new RecentAppsBinding(null, view, (AppCompatImageView) views[1], (LinearLayout) views[0], (RecyclerView) views[2], (RecyclerView) views[3]);
                            recentAppsBinding.dirtyFlags = -1L;
                            recentAppsBinding.rootLayout.setTag("最近应用");
                            view.setTag(R.id.dataBinding, recentAppsBinding);
                            synchronized (recentAppsBinding) {
                                recentAppsBinding.dirtyFlags = 1L;
                            }
                            recentAppsBinding.requestRebind();
                            return recentAppsBinding;
                        }
                        ErrorUtils.raise(CalendarMath.concat(tag, "The tag for recent_apps is invalid. Received: "));
                    } else if (localId == 4) {
                        if ("layout/search_0".equals(tag)) {
                            // search and card_manager bindings are built from the view alone, with
                            // no mapBindings call or rebind request here.
                            return new SearchBinding(view);
                        }
                        ErrorUtils.raise(CalendarMath.concat(tag, "The tag for search is invalid. Received: "));
                    } else if (localId == 5) {
                        if ("layout/top_sites_0".equals(tag)) {
                            Object[] views = ViewDataBinding.mapBindings(view, 2, null, TopSitesBinding.VIEW_ID_INDEX_MAP);
                            TopSitesBinding topSitesBinding = new TopSitesBinding(null, view, (LinearLayout) views[0], (RecyclerView) views[1]);
                            topSitesBinding.dirtyFlags = -1L;
                            topSitesBinding.rootLayout.setTag("热门站点");
                            view.setTag(R.id.dataBinding, topSitesBinding);
                            synchronized (topSitesBinding) {
                                topSitesBinding.dirtyFlags = 1L;
                            }
                            topSitesBinding.requestRebind();
                            return topSitesBinding;
                        }
                        ErrorUtils.raise(CalendarMath.concat(tag, "The tag for top_sites is invalid. Received: "));
                    }
                } else if ("layout/card_manager_0".equals(tag)) {
                    return new CardManagerBinding(view);
                } else {
                    ErrorUtils.raise(CalendarMath.concat(tag, "The tag for card_manager is invalid. Received: "));
                }
            } else {
                Logger3.fail("view must have a tag");
            }
        }
        // Reached for layouts not in the table, and after any failed tag check whose error call
        // returns.
        return null;
    }
}
