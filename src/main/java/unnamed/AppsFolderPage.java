/*
 * Shows one drawer page as a single grid whose adapter is rebuilt on every page reset. onPageReset
 * clears the old grid and, for the "APPS" drawer tag, puts all model folders first in sorted order
 * and the paged view's apps after them; for other tags that list stays empty. The new adapter also
 * takes the paged view's extraApps and is attached to the grid. The grid then renders through a
 * hardware layer or through child drawing caches, and reset undoes whichever mode the same
 * acceleration check picks. The background setters copy nine-patch padding onto the grid.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;

import com.jallevia.launcher.AppsCustomizePagedView;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.PagedView;
import com.jallevia.launcher.widget.RulerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class AppsFolderPage extends AppsDrawerPage
{
    public Launcher launcher;
    public LauncherAppsAdapter adapter;
    public RulerView ruler;
    public AppsGridView gridView;
    public ToolbarAlphaScrollListener paddingHelper;
    public SectionLabelResolver overlayHelper;
    
    /**
     * Copies every folder in LauncherModel.folders into a new list and sorts it with
     * MultiComparator(2), so the shared map is left unchanged.
     */
    private ArrayList<FolderInfo> getFolderInfoList() {
        final ArrayList<FolderInfo> list = new ArrayList<FolderInfo>();
        final Iterator iterator = LauncherModel.folders.values().iterator();
        while (iterator.hasNext()) {
            list.add((FolderInfo)iterator.next());
        }
        Collections.sort(list, new MultiComparator(2));
        return list;
    }
    
    @Override
    public final void setSelectedIcon(final int n) {
        this.gridView.setSelection(n);
    }
    
    @Override
    public final void onPageReset() {
        final PagedView pagedView = super.pagedView;
        // Without a grid there is nothing to rebuild, and returning here also stops reset(), which
        // uses gridView without a null check, from running.
        if (this.gridView == null) {
            return;
        }
        this.reset();
        final AppsCustomizePagedView appsCustomizePagedView = (AppsCustomizePagedView)pagedView;
        final ArrayList<Object> c = new ArrayList<Object>();
        // Starts empty, so a drawer whose tag is not "APPS" gets neither folders nor apps in its
        // extra items.
        Object allAppsList = new ArrayList<FolderInfo>();
        if (TextUtils.equals(super.drawerTag, "APPS")) {
            c.addAll(appsCustomizePagedView.apps);
            allAppsList = this.getFolderInfoList();
        }
        final ArrayList<Object> list = new ArrayList<Object>();
        // Folders go ahead of apps in the combined list.
        list.addAll((Collection<?>)allAppsList);
        list.addAll(c);
        final Launcher launcher = this.launcher;
        final AppsGridView gridView = this.gridView;
        final LauncherAppsAdapter adapter = new LauncherAppsAdapter();
        // attachedGrid stays null until the adapter has been set on the grid; the acceleration
        // check below assigns it.
        adapter.attachedGrid = null;
        adapter.extraItems = list;
        adapter.mainItems = new ArrayList<>();
        adapter.metrics = launcher.getCellMetrics();
        adapter.launcher = launcher;
        adapter.pagedView = appsCustomizePagedView;
        adapter.parentGroup = gridView;
        adapter.compactMode = ThemePrefs.isDrawerLabelTwoLines(launcher);
        adapter.iconCache = LauncherAppState.instanceHolder.value.iconCacheHolder.iconCache;
        this.adapter = adapter;
        // updateItems runs on the adapter before setAdapter attaches it to the grid.
        adapter.updateItems(appsCustomizePagedView.extraApps, false);
        this.gridView.setAdapter(this.adapter);
        final LauncherAppsAdapter adapter2 = this.adapter;
        // Layer type 2 is LAYER_TYPE_HARDWARE and is used only with hardware acceleration. Without
        // acceleration, the children use drawing caches instead.
        if ((adapter2.attachedGrid = this.gridView).isHardwareAccelerated()) {
            this.gridView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            return;
        }
        // Without hardware acceleration, each current child gets a drawing cache, which
        // setChildrenDrawingCacheEnabled builds at once.
        this.setChildrenDrawnWithCacheEnabled(true);
        this.setChildrenDrawingCacheEnabled(true);
    }
    
    @Override
    public final void reset() {
        // Undoes onPageReset's rendering mode by the same acceleration check. gridView must be
        // non-null here, which onPageReset checks before it calls this method.
        if (this.gridView.isHardwareAccelerated()) {
            this.gridView.setLayerType(View.LAYER_TYPE_NONE, null);
        }
        else {
            this.setChildrenDrawnWithCacheEnabled(false);
        }
        // Every grid child is removed from layout, so the next adapter starts from an empty grid.
        this.gridView.removeAllViewsInLayout();
        this.setLayerType(View.LAYER_TYPE_NONE, null);
    }
    
    public GridView getAppsCustomizeVerticalContainer() {
        return this.gridView;
    }
    
    @Override
    public int getPageChildCount() {
        // The grid is reported as the page's only child.
        return 1;
    }
    
    @Override
    public void setBackground(final Drawable backgroundDrawable) {
        super.setBackground(backgroundDrawable);
        // Only a nine-patch supplies padding. Its top and bottom are copied to the grid, while
        // left and right are fixed at 5 and 15 pixels. Example: padding top 12 and bottom 20 gives
        // grid padding 5, 12, 15, 20.
        if (backgroundDrawable instanceof NinePatchDrawable) {
            final Rect rect = new Rect();
            backgroundDrawable.getPadding(rect);
            if (this.gridView != null) {
                this.gridView.setPadding(5, rect.top, 15, rect.bottom);
            }
        }
    }
    
    @Deprecated
    @Override
    public void setBackgroundDrawable(final Drawable backgroundDrawable) {
        super.setBackgroundDrawable(backgroundDrawable);
        if (backgroundDrawable instanceof NinePatchDrawable) {
            final Rect rect = new Rect();
            backgroundDrawable.getPadding(rect);
            // Same padding as in setBackground, but the rect is also passed to paddingHelper,
            // which must be set whenever gridView is.
            if (this.gridView != null) {
                this.gridView.setPadding(5, rect.top, 15, rect.bottom);
                this.paddingHelper.updateBounds(rect);
            }
        }
    }
    
    @Override
    public void setChildrenDrawingCacheEnabled(final boolean drawingCacheEnabled) {
        // Affects only the children present now. With true, each cache is also built at once; with
        // false, only the flag is cleared.
        for (int childCount = this.gridView.getChildCount(), i = 0; i < childCount; ++i) {
            final View child = this.gridView.getChildAt(i);
            child.setDrawingCacheEnabled(drawingCacheEnabled);
            if (drawingCacheEnabled) {
                child.buildDrawingCache(true);
            }
        }
    }
    
    public AppsFolderPage(final Context context, final AppsCustomizePagedView appsCustomizePagedView) {
        super(context, appsCustomizePagedView);
    }
}
