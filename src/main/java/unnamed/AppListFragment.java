/*
 * Shows drawer apps and folders as a sectioned list with a pinned side header. onPageReset drives
 * everything: it clears the old list state and gathers apps from the owning AppsCustomizePagedView
 * along with sorted folders. It then builds a fresh AppsCategoryAdapter sized from gridMetrics and
 * launcher resources, and fills its sections alphabetically or by install age depending on the tab
 * host's colorBarMode. The adapter's section keys and start indexes are copied into arrays so it
 * can act as its own section indexer, and the list gets the header, the adapter and either a
 * hardware layer or a drawing cache. reset undoes that layer and cache state, and setSelectedIcon
 * jumps to the section holding a given flat item index.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.model.x.launcher.R;
import com.jallevia.launcher.AppsCustomizePagedView;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.list.PinnedHeaderListView;
import com.jallevia.launcher.widget.RulerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public final class AppListFragment extends AppsDrawerPage {

    /**
     * Replaced with a new instance on every onPageReset, so a reference kept from an earlier
     * rebuild no longer matches the list.
     */
    public AppsCategoryAdapter adapter;

    public Launcher launcher;
    public RulerView rulerView;

    public PinnedHeaderListView listView;
    /**
     * Supplies screen size, grid cell size, row count and orientation; it must be set before
     * onPageReset, which reads it without a null check.
     */
    public DisplaySettings gridMetrics;

    /**
     * Receives the nine-patch background padding in setBackgroundDrawable, so it must be non-null
     * whenever listView is and such a background is set.
     */
    public ToolbarAlphaScrollListener paddingHandler;

    public ListView getCategoryListView() {
        return this.listView;
    }

    /**
     * Copies every value of LauncherModel.folders into a new list and sorts it with
     * ItemComparator(1), so callers may change the returned list without touching the model map.
     */
    private ArrayList<FolderInfo> getFolderInfoList() {
        ArrayList<FolderInfo> arrayList = new ArrayList<>();
        for (FolderInfo folderInfo : (Collection<FolderInfo>) LauncherModel.folders.values()) {
            arrayList.add(folderInfo);
        }
        Collections.sort(arrayList, new ItemComparator(1));
        return arrayList;
    }

    @Override
    public final void setSelectedIcon(int i) {
        // Assumes the list's adapter is an AppsCategoryAdapter; sections holds one item list per
        // section.
        ArrayList list = ((AppsCategoryAdapter) this.listView.getAdapter()).sections;
        int size = list.size();
        // With no sections at all, position 0 is selected.
        int i2 = 0;
        if (size > 0) {
            // i3 is the flat index of the current section's first item and i4 counts through that
            // section; when i4 equals the target, the section index i2 is selected. Example:
            // section sizes [3, 2] and i = 4 give i3 = 3 for the second section, and i4 reaches 4
            // on its second item, so section 1 is selected.
            int i3 = 0;
            i2 = 0;
            while (i2 < list.size()) {
                ArrayList list2 = (ArrayList) list.get(i2);
                int i4 = i3;
                for (int i5 = 0; i5 < list2.size(); i5++) {
                    if (i == i4) {
                        this.listView.setSelection(i2);
                        return;
                    }
                    i4++;
                }
                i2++;
                i3 = i4;
            }
            i2 = i3;
        }
        this.listView.setSelection(i2);
    }

    @Override
    public int getPageChildCount() {
        return 1;
    }

    @Override
    public final void onPageReset() {
        Launcher launcher = this.launcher;
        ListView listView = this.listView;
        // Nothing is built until the list view exists, since reset() dereferences it.
        if (listView == null) {
            return;
        }
        reset();
        System.gc();
        AppsCustomizePagedView pagedView = (AppsCustomizePagedView) this.pagedView;
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        // Only the drawer tagged "APPS" gets apps and folders; for any other tag both lists stay
        // empty, so no apps or folders are added.
        if (TextUtils.equals(drawerTag, "APPS")) {
            arrayList.addAll(pagedView.apps);
            arrayList2 = getFolderInfoList();
        }
        this.adapter = new AppsCategoryAdapter(launcher);
        // colorBarMode picks the grouping: 1 gives install-age sections newest first, 2 gives them
        // oldest first, and any other value gives alphabetical sections.
        int type = pagedView.getTabHost().colorBarMode;
        AppsCategoryAdapter adapter = this.adapter;
        getWidthGap();
        getHeightGap();
        DisplaySettings layoutMetrics = this.gridMetrics;
        adapter.layoutMetrics = layoutMetrics;
        // This first cellWidth only feeds the iconGap computation below; it is replaced by the
        // column width further down.
        adapter.cellWidth = Math.max(layoutMetrics.cellHeightPx, layoutMetrics.cellWidthPx);
        Launcher launcher2 = adapter.launcher;
        launcher2.getResources().getInteger(R.integer.drawer_vertical_cate_padding);
        // Rows share the screen height minus the tab bar and the top and bottom insets, truncated
        // to int before the integer division. Example: heightPx 2000, a 100 tab bar and insets of
        // 60 and 40 leave 1800, which over 6 rows gives a cellHeight of 300.
        adapter.cellHeight = (int) (layoutMetrics.heightPx
                - launcher2.getResources().getDimension(R.dimen.apps_customize_tab_bar_height)
                - launcher2.rootLayout.getInsets().top - launcher2.rootLayout.getInsets().bottom) / (int) layoutMetrics.numRows;
        // The right edge of a scaled drawable's bounds is taken as the icon width when computing
        // iconGap.
        int iconRight = LauncherUtilities.createScaledFastDrawable(launcher2, null, 2).getBounds().right;
        adapter.iconGap = Math.abs(iconRight - adapter.cellWidth);
        int desktopRowCount = launcher2.getResources().getInteger(R.integer.config_desktop_grid_row);
        // Side margins apply only in the expanded drawer layout and are taken off both sides.
        int sideMargin = AppCategorizer.isExpandedDrawer(launcher2)
                ? launcher2.getResources().getDimensionPixelSize(R.dimen.expanded_drawer_side_margin) : 0;
        // The usable width is split evenly among adapter.columns, with widthPx doubled first in
        // landscape. Example: widthPx 1080, padding 40, no side margin and 4 columns give (1080 -
        // 40) / 4 = 260.
        adapter.cellWidth = ((layoutMetrics.isLandscape ? layoutMetrics.widthPx * 2 : layoutMetrics.widthPx)
                - adapter.padding - (sideMargin * 2)) / adapter.columns;
        if (desktopRowCount == 4) {
            adapter.iconGap /= 2;
        }
        adapter.iconGap = 0;
        AppsCategoryAdapter sectionAdapter = this.adapter;
        if (type != 1) {
            if (type != 2) {
                // Alphabetical sections, folders first under "#"
                sectionAdapter.addApps("#", new ArrayList<>(arrayList2));
                NameSectionHelper sectionHelper = NameSectionHelper.getInstance();
                SectionIndexHelper indexHelper = launcher.getSectionIndexHelper();
                // Null entries are skipped and never reach a section.
                for (AppInfo appInfo : (ArrayList<AppInfo>) arrayList) {
                    if (appInfo == null) {
                        continue;
                    }
                    CharSequence title = appInfo.title;
                    // Apps without a title go under "#".
                    if (TextUtils.isEmpty(title)) {
                        sectionAdapter.addApp("#".toUpperCase(), appInfo);
                        continue;
                    }
                    String sectionName;
                    // The launcher's SectionIndexHelper takes priority; the NameSectionHelper
                    // singleton is used only when the launcher has none.
                    if (indexHelper != null) {
                        sectionName = indexHelper.getSectionName(title.toString());
                    } else {
                        sectionName = sectionHelper.getSectionName(title.toString());
                    }
                    // Apps whose section name comes back empty are left out of the list
                    // altogether.
                    if (TextUtils.isEmpty(sectionName)) {
                        continue;
                    }
                    // Only the first character names the section; a section name beginning with
                    // '3' lands under "#", as do names beginning with a non-breaking space.
                    String letter = sectionName.substring(0, 1);
                    int codePoint = letter.codePointAt(0);
                    if (!TextUtils.isEmpty(letter) && '0' <= letter.charAt(0) && '9' >= letter.charAt(0)) {
                        letter = "#";
                    } else if (codePoint == 160) {
                        // non-breaking space
                        letter = "#";
                    }
                    // Keys are uppercased so lower- and upper-case initials share one section.
                    sectionAdapter.addApp(letter.toUpperCase(), appInfo);
                }
            } else {
                addCategorySections(sectionAdapter, arrayList, arrayList2, 2);
            }
        } else {
            addCategorySections(sectionAdapter, arrayList, arrayList2, 1);
        }
        // The adapter collected section keys and start indexes while apps were added; they are
        // copied into arrays of matching length, and the adapter then serves as its own section
        // indexer.
        AppsCategoryAdapter indexedAdapter = this.adapter;
        ArrayList<Integer> startIndexes = indexedAdapter.sectionStartIndexes;
        ArrayList<String> sectionKeys = indexedAdapter.sectionKeys;
        indexedAdapter.sectionTitles = new String[sectionKeys.size()];
        for (int i = 0; i < sectionKeys.size(); i++) {
            indexedAdapter.sectionTitles[i] = sectionKeys.get(i);
        }
        indexedAdapter.sectionStartPositions = new Integer[startIndexes.size()];
        for (int i2 = 0; i2 < startIndexes.size(); i2++) {
            indexedAdapter.sectionStartPositions[i2] = startIndexes.get(i2);
        }
        indexedAdapter.sectionIndexer = indexedAdapter;
        // Inflated with the list as parent only for its layout params; it is not added as a child
        // but handed to the list as the pinned header view.
        TextView header = (TextView) LayoutInflater.from(launcher).inflate(R.layout.pinned_header_listview_side_header, this.listView, false);
        this.listView.setPinnedHeaderView(header);
        header.setWidth(this.gridMetrics.cellWidthPx);
        // The header takes one grid cell's width and the cell height plus 40 pixels.
        header.setHeight(this.gridMetrics.cellHeightPx + 40);
        this.listView.setAdapter(this.adapter);
        this.listView.setEnableHeaderTransparencyChanges(true);
        // A hardware-accelerated list gets a hardware layer and skips the drawing cache; otherwise
        // this page draws children from cache and each currently attached list child builds one.
        if (this.listView.isHardwareAccelerated()) {
            this.listView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            return;
        }
        setChildrenDrawnWithCacheEnabled(true);
        setChildrenDrawingCacheEnabled(true);
    }

    /**
     * Puts folders first under the installed-folder title, then buckets apps by how long ago they
     * were first installed: within one day, one week, thirty days, or older. order 2 lists the
     * buckets oldest first and any other value newest first; empty buckets get no section.
     */
    public final void addCategorySections(AppsCategoryAdapter categoryAdapter, ArrayList apps, ArrayList folders, int order) {
        Resources resources = launcher.getResources();
        if (folders.size() > 0) {
            // A copy is passed, so the adapter does not share the caller's folder list.
            categoryAdapter.addApps(resources.getString(R.string.category_installed_folder), new ArrayList<>(folders));
        }
        ArrayList today = new ArrayList<>();
        ArrayList oneWeek = new ArrayList<>();
        ArrayList oneMonth = new ArrayList<>();
        ArrayList longAgo = new ArrayList<>();
        Iterator iterator = apps.iterator();
        while (iterator.hasNext()) {
            AppInfo info = (AppInfo) iterator.next();
            if (info == null) {
                continue;
            }
            long installTime = info.firstInstallTime;
            // Age is measured against the current clock for each app; an install time in the
            // future gives a negative age and lands in today. Example: an app installed three days
            // ago has age 259,200,000, above one day but within 604,800,000, so it goes to
            // oneWeek.
            long age = System.currentTimeMillis() - installTime;
            // one day, one week and thirty days in milliseconds
            if (age <= 86400000L) {
                today.add(info);
                continue;
            }
            if (age <= 604800000L) {
                oneWeek.add(info);
                continue;
            }
            if (age <= 2592000000L) {
                oneMonth.add(info);
                continue;
            }
            longAgo.add(info);
        }
        if (order == 2) {
            if (longAgo.size() > 0) {
                categoryAdapter.addApps(resources.getString(R.string.category_installed_long_ago), longAgo);
            }
            if (oneMonth.size() > 0) {
                categoryAdapter.addApps(resources.getString(R.string.category_installed_one_month), oneMonth);
            }
            if (oneWeek.size() > 0) {
                categoryAdapter.addApps(resources.getString(R.string.category_installed_one_week), oneWeek);
            }
            if (today.size() > 0) {
                categoryAdapter.addApps(resources.getString(R.string.category_installed_today), today);
                return;
            }
        } else {
            if (today.size() > 0) {
                categoryAdapter.addApps(resources.getString(R.string.category_installed_today), today);
            }
            if (oneWeek.size() > 0) {
                categoryAdapter.addApps(resources.getString(R.string.category_installed_one_week), oneWeek);
            }
            if (oneMonth.size() > 0) {
                categoryAdapter.addApps(resources.getString(R.string.category_installed_one_month), oneMonth);
            }
            if (longAgo.size() > 0) {
                categoryAdapter.addApps(resources.getString(R.string.category_installed_long_ago), longAgo);
            }
        }
    }

    @Override
    public final void reset() {
        // Undoes the layer or cache choice made in onPageReset, then detaches the list's children
        // with removeAllViewsInLayout, which does not request a new layout; listView must be
        // non-null here.
        if (this.listView.isHardwareAccelerated()) {
            this.listView.setLayerType(View.LAYER_TYPE_NONE, null);
        } else {
            setChildrenDrawnWithCacheEnabled(false);
        }
        this.listView.removeAllViewsInLayout();
        setLayerType(View.LAYER_TYPE_NONE, null);
    }

    @Override
    public void setChildrenDrawingCacheEnabled(boolean z) {
        // Acts on the list's children rather than this page's, and only on those attached now;
        // when enabling, each child builds its cache at once.
        int childCount = this.listView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = this.listView.getChildAt(i);
            childAt.setDrawingCacheEnabled(z);
            if (z) {
                childAt.buildDrawingCache(true);
            }
        }
    }

    @Override
    @Deprecated
    public void setBackgroundDrawable(Drawable drawable) {
        super.setBackgroundDrawable(drawable);
        // Only a nine-patch background changes padding: its top and bottom padding move to the
        // list, horizontal padding becomes zero, and the same rect goes to paddingHandler.
        if (drawable instanceof NinePatchDrawable) {
            Rect rect = new Rect();
            drawable.getPadding(rect);
            ListView listView = this.listView;
            if (listView != null) {
                listView.setPadding(0, rect.top, 0, rect.bottom);
                this.paddingHandler.updateBounds(rect);
            }
        }
    }

    @Override
    public final void setPadding(int i, int i2, int i3, int i4) {
        // Keeps top and bottom padding and always drops left and right, so this page never
        // receives horizontal padding through this call.
        super.setPadding(0, i2, 0, i4);
    }

    public AppListFragment(Context context, AppsCustomizePagedView appsCustomizePagedView) {
        super(context, appsCustomizePagedView);
    }
}
