/*
 * Builds the vertical all-apps drawer page. It replaces the inherited page children with an
 * inflated container that holds a grid RecyclerView, and wires that view to an adapter, the
 * adapter's grid layout manager and a LoadTaskHolder that supplies the app list. The column count
 * comes from the shared DisplaySettings and is applied again in onMeasure whenever it changes;
 * each time, the section merge rule is rebuilt and the list is refreshed. onPageReset fills the
 * provider with folders followed by apps, and reuses a cached load result while its source list,
 * sort mode and locale still match. Ruler section names arrive through setSearchText, which
 * scrolls the grid to the matching section.
 */
package com.jallevia.launcher;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;
import com.jallevia.launcher.allapps.AllAppsRecyclerView;
import com.jallevia.launcher.allapps.AllAppsRecyclerViewContainerView;
import com.jallevia.launcher.widget.RulerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import unnamed.AppsViewHolder;
import unnamed.AppsDrawerPage;
import unnamed.AppsGridAdapter;
import unnamed.AppsGridItemDecoration;
import unnamed.DisplaySettings;
import unnamed.FastScrollSectionInfo;
import unnamed.FolderInfo;
import unnamed.ItemComparator;
import unnamed.LauncherAppState;
import unnamed.LauncherModel;
import unnamed.LauncherUtilities;
import unnamed.LauncherUtils;
import unnamed.LoadTask;
import unnamed.LoadTaskHolder;
import unnamed.MiscHelper;
import unnamed.RulerSectionListener;
import unnamed.ScrollDispatchListener;
import unnamed.ScrollInfo;
import unnamed.SearchController;
import unnamed.SectionLabelResolver;
import unnamed.SectionMergeAlgorithm;
import unnamed.SimpleSectionMergeAlgorithm;
import unnamed.TaskRunner;
import unnamed.ThemePrefs;
import unnamed.ToolbarAlphaScrollListener;
import unnamed.TypedDelegate;

public final class AllAppsContainer extends AppsDrawerPage implements RulerSectionListener {

    /**
     * Start margin in pixels, read from resources. When it is zero, or the profile is a tablet,
     * sections are merged with MiscHelper(25) instead of the column-based
     * SimpleSectionMergeAlgorithm.
     */
    public final int gridMarginStart;
    public final DisplaySettings deviceProfile;
    public final AppsGridAdapter appsAdapter;
    public final AllAppsRecyclerView appsListView;
    public final Launcher launcher;
    public final AllAppsRecyclerViewContainerView containerView;
    public final SectionLabelResolver controller;
    public final ToolbarAlphaScrollListener elevationController;
    public final GridLayoutManager gridLayoutManager;
    public final AppsGridItemDecoration itemDecoration;
    public final LoadTaskHolder appInfoProvider;
    public RulerView rulerView;
    public SearchController searchController;
    /**
     * Both counts are set together from the profile's allAppsColumns. onMeasure reconfigures the
     * grid when either of them differs from the profile.
     */
    public int columnCount;
    public int pendingColumnCount;

    public AllAppsContainer(Launcher launcher, AppsCustomizePagedView appsCustomizePagedView) {
        super(launcher, appsCustomizePagedView);
        this.launcher = launcher;
        this.controller = launcher.getSectionLabelResolver();
        // The inherited overlay is hidden and emptied, and every existing child is removed, so the
        // container added near the end of the constructor becomes the page's only child.
        if (this.overlayLayer != null) {
            this.overlayLayer.setVisibility(View.GONE);
            this.overlayLayer.removeAllViews();
        }
        this.removeAllViews();
        // The shared launcher state holds the device profile, and it is cast to DisplaySettings
        // for the column count and tablet flag.
        this.deviceProfile = (DisplaySettings) LauncherAppState.instanceHolder.value.deviceProfileHolder.value;
        int columnCount = deviceProfile.allAppsColumns;
        Resources resources = launcher.getResources();
        this.gridMarginStart = resources.getDimensionPixelSize(R.dimen.all_apps_grid_view_start_margin);
        this.appInfoProvider = new LoadTaskHolder(launcher);
        AppsCustomizePagedView customizeView = (AppsCustomizePagedView) this.pagedView;
        this.appsAdapter = new AppsGridAdapter(launcher, this.appInfoProvider, customizeView, customizeView, customizeView, launcher);
        this.appsAdapter.emptyMessage = resources.getString(R.string.all_apps_loading_message);
        int orientation = getContext().getResources().getConfiguration().orientation;
        AppsGridAdapter appsGridAdapter = this.appsAdapter;
        // The row-size preference is chosen by the current orientation and stored in the adapter's
        // lastPosition.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            appsGridAdapter.lastPosition = ThemePrefs.getDrawerLandscapeGridRowSize(getContext());
        } else {
            appsGridAdapter.lastPosition = ThemePrefs.getDrawerGridRowSize(getContext());
        }
        // The provider and the adapter refer to each other. The layout manager and item decoration
        // are owned by the adapter and only referenced here.
        this.appInfoProvider.adapter = this.appsAdapter;
        this.gridLayoutManager = this.appsAdapter.layoutManager;
        this.itemDecoration = this.appsAdapter.itemDecoration;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        Selection.setSelection(spannableStringBuilder, 0);
        this.containerView = (AllAppsRecyclerViewContainerView) launcher.inflater.inflate(R.layout.all_apps_container_vertical, null);
        this.appsListView = this.containerView.findViewById(R.id.apps_list_view);
        this.appsListView.setAdapter(this.appsAdapter);
        this.appsListView.setApps(this.appInfoProvider);
        this.appsListView.setLayoutManager(this.gridLayoutManager);
        this.pendingColumnCount = columnCount;
        this.columnCount = columnCount;
        // For the non-tablet case the first argument is half the columns, rounded up. For example,
        // 5 columns gives ceil(2.5) = 3, so SimpleSectionMergeAlgorithm(3, 3); 4 columns gives 2.
        SectionMergeAlgorithm mergeAlgorithm = this.gridMarginStart == 0 || this.deviceProfile.isTablet ? new MiscHelper(25) : new SimpleSectionMergeAlgorithm((int) Math.ceil((double) (((float) columnCount) / 2.0f)), 3);
        // The same column count goes to the recycled pool, the adapter, the layout manager and the
        // provider before refresh, so the refresh lays items out with that count.
        this.appsListView.configureRecycledPool(this.deviceProfile, this.columnCount);
        this.appsAdapter.sectionIndex = this.columnCount;
        this.appsAdapter.layoutManager.y1(this.columnCount);
        this.appInfoProvider.numAppsPerRow = this.columnCount;
        this.appInfoProvider.mergeAlgorithm = mergeAlgorithm;
        this.appInfoProvider.refresh();
        // Reuse the shared per-view-type heights, or measure each view type once and share the result
        AllAppsRecyclerView recyclerView = this.appsListView;
        AppsGridAdapter adapter = this.appsAdapter;
        SparseIntArray viewHeights = recyclerView.viewTypeHeights;
        SparseIntArray cachedHeights = AllAppsRecyclerView.sharedIntMap;
        // The static map is shared by all instances. Once one instance has measured the view
        // types, later ones copy the heights instead of inflating and measuring again.
        if (cachedHeights.size() > 0) {
            for (int i = 0; i < cachedHeights.size(); i++) {
                viewHeights.put(cachedHeights.keyAt(i), cachedHeights.valueAt(i));
            }
        } else {
            // Both specs are AT_MOST the display size, so every sample view is measured within
            // screen bounds.
            int widthSpec = View.MeasureSpec.makeMeasureSpec(recyclerView.getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.AT_MOST);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(recyclerView.getResources().getDisplayMetrics().heightPixels, View.MeasureSpec.AT_MOST);
            // Types 1 and 2 share one height. It is taken from the sample view's layout params,
            // not from its measured height.
            AppsViewHolder iconHolder = (AppsViewHolder) adapter.a(recyclerView, 1);
            View iconView = iconHolder.itemView;
            iconView.measure(widthSpec, heightSpec);
            int iconHeight = iconView.getLayoutParams().height;
            viewHeights.put(1, iconHeight);
            viewHeights.put(2, iconHeight);
            recyclerView.getRecycledViewPool().c(iconHolder);
            // Types 5, 6 and 0 are recorded with zero height.
            viewHeights.put(5, 0);
            viewHeights.put(6, 0);
            viewHeights.put(0, 0);
            // Type 32 reuses the measured height of type 7. Types 3 and 8 are measured from their
            // own sample views.
            View sectionView = adapter.k(recyclerView, 7).itemView;
            sectionView.measure(widthSpec, heightSpec);
            int sectionHeight = sectionView.getMeasuredHeight();
            viewHeights.put(7, sectionHeight);
            viewHeights.put(32, sectionHeight);
            View typeThreeView = adapter.k(recyclerView, 3).itemView;
            typeThreeView.measure(widthSpec, heightSpec);
            viewHeights.put(3, typeThreeView.getMeasuredHeight());
            View typeEightView = adapter.k(recyclerView, 8).itemView;
            typeEightView.measure(widthSpec, heightSpec);
            viewHeights.put(8, typeEightView.getMeasuredHeight());
            // Copying into the shared map happens only on this path, which runs while that map is
            // still empty.
            for (int i = 0; i < viewHeights.size(); i++) {
                cachedHeights.put(viewHeights.keyAt(i), viewHeights.valueAt(i));
            }
        }
        this.elevationController = customizeView.getElevationController();
        this.appsListView.setHasFixedSize(true);
        if (this.itemDecoration != null) {
            this.appsListView.l(this.itemDecoration);
        }
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        // Sort order 5 reserves 50 dp below the list; every other order reserves nothing.
        int bottomExtra = TypedDelegate.dimensionToPixels(ThemePrefs.getAppsSortOrder(getContext()) == 5 ? 50.0f : 0.0f, displayMetrics);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ((LinearLayout) customizeView.getTabHost().findViewById(R.id.color_sort_guide)).getLayoutParams();
        FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) this.appsListView.getLayoutParams();
        // The color sort guide is lifted above the tab host's bottom inset.
        layoutParams.setMargins(0, 0, 0, customizeView.getTabHost().insetsRect.bottom);
        // The sides get 12 dp each, and the right side gets 2 dp more for the scroll bar. At
        // density 2 that is 24 px on the left and 28 px on the right.
        int sidePadding = TypedDelegate.dimensionToPixels(12.0f, displayMetrics);
        int scrollBarPadding = TypedDelegate.dimensionToPixels(2.0f, displayMetrics);
        // In sort mode 5 the bottom space becomes a margin on the list, and its existing vertical
        // padding is kept. In other modes it becomes bottom padding and scrollBarOffset, and top
        // padding is zeroed. Example: with a 48 px inset, density 2 and mode 5, the margin is 48 +
        // 100 = 148 px.
        if (ThemePrefs.getAppsSortOrder(getContext()) == 5) {
            layoutParams2.setMargins(0, 0, 0, customizeView.getTabHost().insetsRect.bottom + bottomExtra);
            this.appsListView.setPadding(sidePadding, this.appsListView.getPaddingTop(), sidePadding + scrollBarPadding, this.appsListView.getPaddingBottom());
        } else {
            this.appsListView.setPadding(sidePadding, 0, sidePadding + scrollBarPadding, customizeView.getTabHost().insetsRect.bottom + bottomExtra);
            this.appsListView.scrollBarOffset = customizeView.getTabHost().insetsRect.bottom + bottomExtra;
        }
        addView(this.containerView);
        // The scroll bar, its shadow and overscroll effects are all turned off on the list.
        this.appsListView.setShowScrollBarShadow(false);
        this.appsListView.setShowScrollBar(false);
        this.appsListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        this.appsListView.m(this.elevationController);
        this.appsListView.setElevationController(this.elevationController);
        // A scroll listener bound to this page is registered after the elevation controller.
        this.appsListView.m(new ScrollDispatchListener(this, 0));
        // The ruler comes from the tab host and is made visible only when both exist.
        if (appsCustomizePagedView.getTabHost() != null) {
            this.rulerView = appsCustomizePagedView.getTabHost().getRulerView();
            if (this.rulerView != null) {
                this.rulerView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Copies every folder in LauncherModel.folders into a new list and sorts it with
     * ItemComparator(2). The shared map itself is not reordered, and an empty map yields an empty
     * list.
     */
    public static ArrayList<FolderInfo> getFolderInfoList() {
        ArrayList<FolderInfo> arrayList = new ArrayList<>();
        for (FolderInfo folderInfo : (Collection<FolderInfo>) LauncherModel.folders.values()) {
            arrayList.add(folderInfo);
        }
        Collections.sort(arrayList, new ItemComparator(2));
        return arrayList;
    }

    @Override
    public final boolean addViewToCellLayout(View view, int index, int childId, CellLayout.LayoutParams layoutParams, boolean markCells) {
        return false;
    }

    public AppsGridAdapter getAdapter() {
        return this.appsAdapter;
    }

    public AllAppsRecyclerView getAppsCustomizeVerticalContainer() {
        return this.appsListView;
    }

    @Override
    public int getPageChildCount() {
        return 1;
    }

    public SearchController getSearchController() {
        return this.searchController;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (this.columnCount != this.deviceProfile.allAppsColumns || this.pendingColumnCount != this.deviceProfile.allAppsColumns) {
            this.pendingColumnCount = this.deviceProfile.allAppsColumns;
            this.columnCount = this.deviceProfile.allAppsColumns;
            SectionMergeAlgorithm mergeAlgorithm = this.gridMarginStart == 0 || this.deviceProfile.isTablet ? new MiscHelper(25) : new SimpleSectionMergeAlgorithm((int) Math.ceil((double) (((float) this.deviceProfile.allAppsColumns) / 2.0f)), 3);
            this.appsListView.configureRecycledPool(this.deviceProfile, this.deviceProfile.allAppsColumns);
            this.appsAdapter.sectionIndex = this.deviceProfile.allAppsColumns;
            this.appsAdapter.layoutManager.y1(this.deviceProfile.allAppsColumns);
            this.appInfoProvider.numAppsPerRow = this.deviceProfile.allAppsColumns;
            this.appInfoProvider.mergeAlgorithm = mergeAlgorithm;
            this.appInfoProvider.refresh();
        }
    }

    @Override
    public final void onPageReset() {
        if (this.appsListView != null) {
            reset();
            AppsCustomizePagedView appsCustomizePagedView = (AppsCustomizePagedView) this.pagedView;
            ArrayList apps = new ArrayList();
            apps.addAll(appsCustomizePagedView.allApps);
            ArrayList folderInfoList = getFolderInfoList();
            // Folders go in first and apps after them, so folders come ahead of apps in the list
            // handed to the provider.
            ArrayList items = new ArrayList();
            items.addAll(folderInfoList);
            items.addAll(apps);
            ArrayList extraApps = ((AppsCustomizePagedView) this.pagedView).extraApps;
            // Extra apps are applied unless sort mode 5 is active with a nonzero color guide
            // choice. Mode 5 with choice 0 applies them; mode 5 with choice 2 skips them.
            if (!extraApps.isEmpty() && (ThemePrefs.getAppsSortOrder(getContext()) != 5 || ThemePrefs.getColorGuideBarChosen(getContext()) == 0)) {
                this.appInfoProvider.setExtraApps(extraApps, false);
            }
            LoadTask loadTask = LoadTaskHolder.cachedTask;
            String locale = getContext().getResources().getConfiguration().locale.toString();
            int appsSortOrder = ThemePrefs.getAppsSortOrder(getContext());
            // The cached task is reused only when it exists, points to the same allApps list
            // object (compared by reference), has the same sort mode and has the same locale
            // string. Otherwise setApps recomputes the list from the items.
            if (loadTask == null || loadTask.sourceApps != appsCustomizePagedView.allApps || loadTask.sortMode != appsSortOrder || !TextUtils.equals((String) loadTask.locale, locale)) {
                this.appInfoProvider.setApps(items);
            } else {
                this.appInfoProvider.apps.clear();
                this.appInfoProvider.apps.addAll(loadTask.apps);
                this.appInfoProvider.appMap.clear();
                this.appInfoProvider.appMap.putAll(loadTask.appMap);
                this.appInfoProvider.refresh();
            }
            // Without hardware acceleration the children use drawing caches and the method returns
            // early. Otherwise the list is given a hardware layer.
            if (!this.appsListView.isHardwareAccelerated()) {
                setChildrenDrawnWithCacheEnabled(true);
                setChildrenDrawingCacheEnabled(true);
                return;
            }
            this.appsListView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
    }

    @Override
    public final void reset() {
        if (this.appsListView.isHardwareAccelerated()) {
            this.appsListView.setLayerType(View.LAYER_TYPE_NONE, null);
        } else {
            setChildrenDrawnWithCacheEnabled(false);
        }
        if (this.overlayLayer != null) {
            this.overlayLayer.removeAllViewsInLayout();
        }
        setLayerType(View.LAYER_TYPE_NONE, null);
    }

    @Override
    public void setBackground(Drawable background) {
        super.setBackground(background);
    }

    @Override
    @Deprecated
    public void setBackgroundDrawable(Drawable background) {
        // Calls getPadding on background directly, so background must not be null. The padding is
        // copied to the list, to the adapter when it is an AppsGridAdapter, and to the elevation
        // controller, all before the drawable is applied.
        Rect rect = new Rect();
        background.getPadding(rect);
        this.appsListView.backgroundPadding.set(rect);
        androidx.recyclerview.widget.g adapter = this.appsListView.getAdapter();
        if (!(adapter == null || !(adapter instanceof AppsGridAdapter))) {
            ((AppsGridAdapter) adapter).tempRect.set(rect);
        }
        if (this.elevationController != null) {
            this.elevationController.updateBounds(rect);
        }
        super.setBackgroundDrawable(background);
    }

    @Override
    public void setChildrenDrawingCacheEnabled(boolean enabled) {

    }

    @Override
    public final void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(0, top, 0, bottom);
    }

    @Override
    public final void setSelectedIcon(int selectedIcon) {
        appsListView.u0(selectedIcon);
    }

    @Override
    public final void setSearchText(String text) {
        if (TextUtils.equals("cancel_ruler", text)) {
            postDelayed(new TaskRunner(4, this), 200);
        } else {
            AllAppsRecyclerView appsListView = this.appsListView;
            ScrollInfo scrollToPos = appsListView.scrollInfo;
            // An empty list does nothing.
            if (appsListView.apps.itemCount != 0) {
                appsListView.y0();
                // A name with no matching section falls back to the first one. With sections A, B
                // and C, "B" selects index 1, while "Z" selects index 0.
                ArrayList<FastScrollSectionInfo> sections = appsListView.apps.sections;
                FastScrollSectionInfo lastSectionInfo = sections.get(0);
                for (int i = 0; i < sections.size(); i++) {
                    FastScrollSectionInfo sectionInfo = sections.get(i);
                    if (TextUtils.equals(sectionInfo.sectionName, text)) {
                        lastSectionInfo = sectionInfo;
                        break;
                    }
                }
                // The current scroll anchor is written into scrollToPos, which is later passed to
                // animateScrollToItem.
                appsListView.findScrollAnchor(scrollToPos, appsListView.apps.items);
                int touchFastScrollToBarPos = appsListView.activeItemPosition;
                // Scrolling happens only when the target section starts at a different item than
                // the active one, so picking the current section again does nothing.
                if (touchFastScrollToBarPos != lastSectionInfo.fastScrollToItem.start) {
                    // The old position is passed to dimFastScrollRange with false before the
                    // section start becomes the active item and its index is stored.
                    appsListView.dimFastScrollRange(touchFastScrollToBarPos, false);
                    appsListView.activeItemPosition = lastSectionInfo.fastScrollToItem.start;
                    appsListView.sectionIndex = sections.indexOf(lastSectionInfo);
                    // Any bubble that had fast-scroll focus loses it, and the reference is
                    // cleared.
                    BubbleTextView bubbleTextView = appsListView.activeBubbleView;
                    if (bubbleTextView != null) {
                        bubbleTextView.setFastScrollFocused(false, true);
                        appsListView.activeBubbleView = null;
                    }
                    appsListView.animateScrollToItem(appsListView.activeItemPosition, scrollToPos);

                    // A short vibration runs only when the debug overlay flag is set and the A–Z
                    // vibrate preference is on, which is its default.
                    if (LauncherUtilities.isDebugOverlay) {
                        Context context = appsListView.getContext();
                        int[] folderGridDefaults = ThemePrefs.MAX_FOLDER_GRID_DEFAULTS;
                        if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean("pref_drawer_enable_a_z_vibrate", true)) {
                            LauncherUtils.vibrateShort(appsListView.getContext());
                        }
                    }
                }
            }
        }
    }
}
