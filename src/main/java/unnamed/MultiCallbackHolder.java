/*
 * One class implementing many unrelated callback interfaces, where each instance serves only the
 * callbacks that fit its target. kind records which constructor or variant created it, and target
 * holds the object the callbacks act on, cast to whatever type each method expects. Calling a
 * method whose cast does not match the stored target throws ClassCastException, so an instance
 * must only be used through the methods of its own variant. Among the callbacks only
 * onItemsRefreshed and onItemsLoaded branch on kind, both treating kind 8 as a live wallpaper
 * activity. obtain keeps one static instance of kind 17 wrapping a profile store, which
 * getOrCreateProfile then uses.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.OverScroller;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.impl.WorkDatabase;

import com.android.wallpaper.widget.SeparatedTabLayout;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.navigationrail.NavigationRailView;
import com.welrovan.theme.store.LiveWallpaperActivity;
import com.welrovan.theme.store.MineTabActivity;
import com.welrovan.theme.store.view.LiveWallpaperFeedView;
import com.tortadex.PictureEffectSettingActivity;
import com.tortadex.preview.PreviewActivity;
import com.tortadex.rgbLight.GL.RGBLightGLSettingActivity;
import com.tortadex.search.SearchActivity;
import com.tortadex.wallpaper.WallpaperItem;
import com.jallevia.slidingmenu.lib.SidebarLayoutCustom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;

import org.chromium.support_lib_boundary.ProfileBoundaryInterface;
import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;

public final class MultiCallbackHolder implements wj1, ComponentResolver, ItemsListener2, InputContentCallback, c38, ComponentMatcher, DownloadListener, CompletionCallback, ChangeSource, SelectionListener, PageSelector, ResourceCallback, OnRippleCompleteListener {

    /**
     * Set by the first successful obtain call and returned by every later one.
     */
    public static MultiCallbackHolder instance;

    /**
     * Variant tag; constructors set 2, 3, 17, 18, 21, 27, 29 or a caller-given int.
     */
    public final int kind;
    /**
     * Not final, so clear and the per-method casts all depend on it still holding the type its
     * variant expects.
     */
    public Object target;

    public MultiCallbackHolder(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Throws f98.a() when f98.o.b() is false, before anything is created; otherwise the first call
     * builds the kind 17 instance from h98.a.getProfileStore().
     */
    public static MultiCallbackHolder obtain() {
        if (!f98.o.b()) {
            throw f98.a();
        }
        if (instance == null) {
            instance = new MultiCallbackHolder(17, h98.a.getProfileStore());
        }
        return instance;
    }

    private final void onItemsIgnored(ArrayList list, ArrayList tabs) {
    }

    private final void onDetach() {
    }

    private final void onRelease() {
    }

    @Override
    public void onRetry() {
        int i = this.kind;
    }

    /**
     * With no pre-layout info, or the same a and b before and after, the view is made fully
     * transparent and queued in animator.i; otherwise g animates from the old to the new position
     * and its result decides whether f0() runs.
     */
    public void animateAdd(androidx.recyclerview.widget.o viewHolder, si0 preLayoutInfo, si0 postLayoutInfo) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        viewHolder.q(false);
        oo1 animator = (oo1) recyclerView.M;
        boolean didSelfAnimate = true;
        // Example: pre (10,20) and post (10,20) take the first branch; pre (0,0) and post (0,50)
        // go to g.
        if (preLayoutInfo == null || (preLayoutInfo.a == postLayoutInfo.a && preLayoutInfo.b == postLayoutInfo.b)) {
            animator.l(viewHolder);
            viewHolder.a.setAlpha(0.0f);
            animator.i.add(viewHolder);
        } else {
            didSelfAnimate = animator.g(viewHolder, preLayoutInfo.a, preLayoutInfo.b, postLayoutInfo.a, postLayoutInfo.b);
        }
        if (didSelfAnimate) {
            recyclerView.f0();
        }
    }

    public void animateMove(androidx.recyclerview.widget.o viewHolder, si0 preLayoutInfo, si0 postLayoutInfo) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        // c.m(viewHolder) and recyclerView.k(viewHolder) run before q(false) and before any
        // animation is chosen.
        recyclerView.c.m(viewHolder);
        recyclerView.k(viewHolder);
        viewHolder.q(false);
        oo1 animator = (oo1) recyclerView.M;
        int fromX = preLayoutInfo.a;
        int fromY = preLayoutInfo.b;
        View view = viewHolder.a;
        // A null postLayoutInfo falls back to the view's current left and top.
        int toX = postLayoutInfo == null ? view.getLeft() : postLayoutInfo.a;
        int toY = postLayoutInfo == null ? view.getTop() : postLayoutInfo.b;
        boolean didSelfAnimate = true;
        // When k() is true or the position is unchanged, the holder is only queued in animator.h;
        // otherwise it is laid out at the target position with its size kept, and g gets both
        // coordinate pairs.
        if (viewHolder.k() || (fromX == toX && fromY == toY)) {
            animator.l(viewHolder);
            animator.h.add(viewHolder);
        } else {
            view.layout(toX, toY, view.getWidth() + toX, view.getHeight() + toY);
            didSelfAnimate = animator.g(viewHolder, fromX, fromY, toX, toY);
        }
        if (didSelfAnimate) {
            recyclerView.f0();
        }
    }

    /**
     * Target must be an AtomicReference for this variant.
     */
    public void clear() {
        ((AtomicReference) this.target).set(null);
    }

    @Override
    public void onFailure() {
        // Undoes the busy state: the button is clickable again with state 0, and an "error" toast
        // is shown.
        PreviewActivity previewActivity = (PreviewActivity) this.target;
        previewActivity.progressButton.setClickable(true);
        previewActivity.progressButton.setState(0);
        Toast.makeText(previewActivity, "error", Toast.LENGTH_LONG).show();
    }

    /**
     * Matches on the component alone; folderInfo and itemInfo are ignored, and target must be a
     * ComponentName.
     */
    @Override
    public boolean canResolve(FolderInfo folderInfo, ItemInfo itemInfo, ComponentName cn) {
        return cn.equals((ComponentName) this.target);
    }

    /**
     * Kind 18 keeps the loader's own target, cast to LoaderTarget, not the loader itself.
     */
    public MultiCallbackHolder(ItemsLoader itemsLoader) {
        this.kind = 18;
        this.target = (LoaderTarget) itemsLoader.target;
    }

    /**
     * Posts a ViewActionTask of kind 9 wrapping this holder to the sidebar after 500 ms; s is not
     * used.
     */
    public void onSelected(String s) {
        ((SidebarLayoutCustom) this.target).postDelayed(new ViewActionTask(9, this), 500L);
    }

    /**
     * Adds system-bar insets to the given padding per edge and applies it with setPaddingRelative,
     * returning insets as passed. Top, bottom and start each use the rail's own Boolean flag when
     * set and fall back to getFitsSystemWindows when null; end keeps padding.c.
     */
    @Override
    public xd8 n(View view, xd8 insets, d38 padding) {
        mi3 systemBars = insets.a.f(7);
        NavigationRailView railView = (NavigationRailView) this.target;
        Boolean topFlag = railView.g;
        boolean applyTop;
        // Example: g null with fitsSystemWindows true adds systemBars.b to top; g false skips it
        // even when the view fits system windows.
        if (topFlag != null) {
            applyTop = topFlag;
        } else {
            WeakHashMap viewMap = lz7.a;
            applyTop = railView.getFitsSystemWindows();
        }
        if (applyTop) {
            padding.b += systemBars.b;
        }
        Boolean bottomFlag = railView.h;
        boolean applyBottom;
        if (bottomFlag != null) {
            applyBottom = bottomFlag;
        } else {
            WeakHashMap viewMap = lz7.a;
            applyBottom = railView.getFitsSystemWindows();
        }
        if (applyBottom) {
            padding.d += systemBars.d;
        }
        Boolean startFlag = railView.i;
        boolean applyStart;
        if (startFlag != null) {
            applyStart = startFlag;
        } else {
            WeakHashMap viewMap = lz7.a;
            applyStart = railView.getFitsSystemWindows();
        }
        if (applyStart) {
            // In a right-to-left layout the start edge takes the c inset instead of a.
            padding.a += view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? systemBars.c : systemBars.a;
        }
        int start = padding.a;
        int top = padding.b;
        int end = padding.c;
        int bottom = padding.d;
        WeakHashMap viewMap = lz7.a;
        view.setPaddingRelative(start, top, end, bottom);
        return insets;
    }

    /**
     * A null uri is dropped; otherwise it goes to the photo frame's compose view.
     */
    public void onImageSelected(Uri uri) {
        if (uri != null) {
            ((PhotoFrameView) this.target).composeView.onImageSelectorResultCompat(uri);
        }
    }

    @Override
    public void onItemsRefreshed(ArrayList arrayItems, ArrayList tabModels) {
        switch (this.kind) {
            case 8: {
                LiveWallpaperActivity activity = (LiveWallpaperActivity) this.target;
                ArrayList tabs = activity.categoryItems;
                ArrayList items = activity.cachedItems;
                // Kind 8 skips the update once the activity is destroyed, a check made only when
                // SdkVersions.atLeastJellyBeanMr1 holds, since isDestroyed needs that API level.
                if (!SdkVersions.atLeastJellyBeanMr1 || !activity.isDestroyed()) {
                    items.clear();
                    tabs.clear();
                    items.addAll(arrayItems);
                    SearchActivity.allItems.addAll(items);
                    tabs.addAll(tabModels);
                    // Sorting runs after the lists are filled and before setData, so the category
                    // view receives the sorted items.
                    LiveWallpaperActivity.sortWallpapers(activity, items, LiveWallpaperActivity.getSortMode(activity));
                    activity.categoryView.setData(items, tabs);
                }
                return;
            }
            // Any other kind treats target as a feed view and stops early when its context is a
            // finishing Activity or arrayItems is empty.
            default: {
                LiveWallpaperFeedView feedView = (LiveWallpaperFeedView) this.target;
                if (feedView.getContext() instanceof Activity) {
                    Context context = feedView.getContext();
                    if (((Activity) context).isFinishing()) {
                        return;
                    }
                }
                if (CommonUtils.isNotEmpty(arrayItems)) {
                    feedView.getWallpaperItems().clear();
                    ArrayList<WallpaperItem> wallpaperItems = feedView.getWallpaperItems();
                    // Shuffles a copy, then keeps at most 20: 35 items give a random 20, 7 items
                    // give all 7 in random order; arrayItems keeps its order.
                    List shuffled = new ArrayList(arrayItems);
                    Collections.shuffle(shuffled);
                    int min = Math.min(20, arrayItems.size());
                    wallpaperItems.addAll(((ArrayList) shuffled).subList(0, min));
                    // The placeholder is hidden only when something was added; e() on the adapter
                    // runs either way.
                    if (feedView.getWallpaperItems().size() > 0) {
                        feedView.getBinding().placeholderView.setVisibility(View.GONE);
                    }
                    feedView.getAdapter().e();
                }
                return;
            }
        }
    }

    public void onError(Throwable e) {
        Log.e("IconPackSectionCtrl", "Error loading options", e);
    }

    /**
     * Kind 8 does the same list replacement as onItemsRefreshed but without the destroyed check;
     * other kinds return at once.
     */
    @Override
    public void onItemsLoaded(ArrayList arrayItems, ArrayList tabModels) {
        switch (this.kind) {
            case 8: {
                LiveWallpaperActivity activity = (LiveWallpaperActivity) this.target;
                ArrayList items = activity.cachedItems;
                items.clear();
                ArrayList tabs = activity.categoryItems;
                tabs.clear();
                items.addAll(arrayItems);
                SearchActivity.allItems.addAll(items);
                tabs.addAll(tabModels);
                LiveWallpaperActivity.sortWallpapers(activity, items, LiveWallpaperActivity.getSortMode(activity));
                activity.categoryView.setData(items, tabs);
                return;
            }
            default:
                return;
        }
    }

    /**
     * Groups options into per-pack lists keyed by md5, with packNames in first-seen order; a
     * DefaultIconOption is held back and put at the head of the next non-default option's pack.
     */
    public void onOptionsLoaded(List options) {
        options.size();
        IconPackSectionCtrl ctrl = (IconPackSectionCtrl) this.target;
        ctrl.packNames.clear();
        ctrl.packOptions.clear();
        IconOptionBean defaultOption = null;
        for (int i = 0; i < options.size(); i++) {
            IconOptionBean option = (IconOptionBean) options.get(i);
            if (option instanceof DefaultIconOption) {
                defaultOption = (DefaultIconOption) option;
            } else {
                String md5 = option.md5;
                ArrayList<IconOptionBean> thisPack = (ArrayList) ctrl.packOptions.get(md5);
                if (thisPack == null) {
                    thisPack = new ArrayList<>();
                    ctrl.packNames.add(md5);
                    ctrl.packOptions.put(md5, thisPack);
                }
                // Example: [D, A1, A2, B1] with A* md5 a and B1 md5 b gives a → [D, A1, A2] and b
                // → [B1]; a DefaultIconOption after the last non-default option goes into no pack.
                if (defaultOption != null) {
                    thisPack.add(defaultOption);
                    defaultOption = null;
                }
                thisPack.add(option);
            }
        }
        ctrl.packOptions.size();
        // activeOption becomes the first option, defaults included, whose isActive returns true;
        // if none does, the previous value stays.
        Iterator it = options.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            IconOptionBean option2 = (IconOptionBean) it.next();
            if (option2.isActive(ctrl.context)) {
                ctrl.activeOption = option2;
                break;
            }
        }
        ctrl.adapter.e();
        // Tabs are built from packNames only while the layout has none, so a later load keeps the
        // existing tabs.
        if (ctrl.tabLayout.getTabCount() == 0) {
            for (int i2 = 0; i2 < ctrl.packNames.size(); i2++) {
                SeparatedTabLayout separatedTabLayout = ctrl.tabLayout;
                t77 tabAt = separatedTabLayout.l();
                tabAt.b((CharSequence) ctrl.packNames.get(i2));
                separatedTabLayout.c(tabAt, i2);
            }
        }
        ctrl.viewPager.h(0, false);
    }

    /**
     * Only when w(view) allows it, the view is pushed one full width off screen and made
     * transparent, and the behavior's dismiss listener is told. It goes left when direction is 0
     * in RTL or 1 in LTR, and right otherwise. Returns whether it acted.
     */
    @Override
    public boolean perform(View view) {
        SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.target;
        boolean canSwipe = swipeDismissBehavior.w(view);
        int rtl = 0;
        if (canSwipe) {
            WeakHashMap viewMap = lz7.a;
            if (view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                rtl = 1;
            }
            int direction = swipeDismissBehavior.d;
            view.offsetLeftAndRight(direction == 0 && rtl != 0 || direction == 1 && rtl == 0 ? -view.getWidth() : view.getWidth());
            view.setAlpha(0.0F);
            if (swipeDismissBehavior.listener != null) {
                swipeDismissBehavior.listener.onDismiss(view);
            }
            return true;
        }
        return false;
    }

    /**
     * Finishes a download: the button is hidden, the item is marked downloaded, given its local
     * path and saved, and the applied item is updated only when CommonUtils.isApplied matches its
     * name.
     */
    @Override
    public void onSuccess(ArrayList list) {
        PreviewActivity previewActivity = (PreviewActivity) this.target;
        previewActivity.progressButton.setClickable(true);
        previewActivity.progressButton.setState(3);
        previewActivity.progressButton.setVisibility(View.GONE);
        WallpaperItem item = previewActivity.wallpaperItem;
        ArrayList effectItems = LiveEffectUtils.loadEffectItems(previewActivity, item.category, item.name);
        // Effects go to exactly one view: surfaceView when isSurfaceEffect is true, previewView
        // otherwise, and the other gets null.
        boolean surfaceEffect = LiveEffectUtils.isSurfaceEffect(effectItems);
        previewActivity.surfaceView.setLiveEffectItems(surfaceEffect ? effectItems : null);
        previewActivity.previewView.setLiveEffectItems(surfaceEffect ? null : effectItems);
        WallpaperItem downloadedItem = previewActivity.wallpaperItem;
        downloadedItem.downloaded = true;
        String path = LiveEffectUtils.getWallpaperPath(previewActivity, downloadedItem.name);
        WallpaperItem savedItem = previewActivity.wallpaperItem;
        savedItem.path = path;
        LiveEffectUtils.saveWallpaperItem(previewActivity, savedItem);
        if (CommonUtils.isApplied(previewActivity, previewActivity.wallpaperItem.name)) {
            LiveEffectUtils.updateAppliedItem(previewActivity, previewActivity.wallpaperItem);
        }
    }

    @Override
    public void selectPage(int i) {
        ((ViewPager2) this.target).h(i, false);
    }

    /**
     * Integer.parseInt throws NumberFormatException on non-numeric s before any state changes;
     * otherwise the call returns true.
     */
    public boolean onValueConfirmed(String s) {
        PictureEffectSettingActivity activity = (PictureEffectSettingActivity) this.target;
        activity.effectValue = Integer.parseInt(s);
        activity.refreshValue();
        activity.applyEffect(activity.createEffect(activity.effectType));
        return true;
    }

    @Override
    public void onProgress(int i) {
        ((PreviewActivity) this.target).progressButton.setProgress("", i);
    }

    /**
     * Stores the value and pushes it with the current lightMode to the GL renderer at once.
     */
    public void onValueChanged(int i) {
        RGBLightGLSettingActivity activity = (RGBLightGLSettingActivity) this.target;
        activity.lightValue = i;
        activity.previewView.getRGBLightGL().updateLight(activity.lightMode, activity.lightValue);
    }

    /**
     * If iconPackView is not in pages, indexOf yields -1 and that value is passed on.
     */
    @Override
    public void onComplete() {
        MineTabActivity activity = (MineTabActivity) this.target;
        activity.selectTab(activity.pages.indexOf(activity.iconPackView));
    }

    /**
     * "width" is stored divided by 100, so 250 becomes 2.5; "opacity" is passed unchanged; any
     * other name is ignored, and s must be non-null.
     */
    public void onPropertyChanged(String s, float f) {
        StrokeStyleController controller = (StrokeStyleController) this.target;
        if (s.equals("width")) {
            controller.getStyle().setWidth(f / 100.0F);
            return;
        }
        if (s.equals("opacity")) {
            controller.getStyle().getFill().setOpacity(f);
        }
    }

    /**
     * Same f98 guard as obtain; target must be the profile store, whose result is wrapped by xd0.k
     * as a ProfileBoundaryInterface and then in uq5.
     */
    public uq5 getOrCreateProfile(String name) {
        if (!f98.o.b()) {
            throw f98.a();
        }
        return new uq5((ProfileBoundaryInterface) xd0.k(ProfileBoundaryInterface.class,
                ((ProfileStoreBoundaryInterface) this.target).getOrCreateProfile(name)));
    }

    /**
     * listener must be a PageChangeListener; it is wrapped in a kind 0 PageChangeCallbackAdapter
     * and registered through f.
     */
    @Override
    public void setOnChangeListener(ChangeListener listener) {
        ((ViewPager2) this.target).f(new PageChangeCallbackAdapter(0, (PageChangeListener) listener));
    }

    /**
     * Kind 21 ignores both arguments and uses a fresh plain Object as target.
     */
    public MultiCallbackHolder(CallbackDispatcher callbackDispatcher, DispatchOptions options) {
        this.kind = 21;
        this.target = new Object();
    }

    /**
     * Kind 2 owns a new OverScroller built from context.
     */
    public MultiCallbackHolder(Context context) {
        this.kind = 2;
        this.target = new OverScroller(context);
    }

    public MultiCallbackHolder(WorkDatabase workDatabase) {
        this.kind = 3;
        this.target = workDatabase;
    }

    /**
     * Kind 29: a memory cache of a strong cache backed by a weak one.
     */
    public MultiCallbackHolder(CacheStore strongMemoryCache, StatsTracker weakMemoryCache) {
        this.kind = 29;
        this.target = new Object[]{strongMemoryCache, weakMemoryCache};
    }

    /**
     * Kind 27 wraps scope together with lz6.a in an af2.
     */
    public MultiCallbackHolder(uq1 scope) {
        this.kind = 27;
        this.target = new af2(lz6.a, scope);
    }

    /**
     * Kind 26 leaves target null; any other value starts with an empty HashMap.
     */
    public MultiCallbackHolder(int i) {
        this.kind = i;
        switch (i) {
            case 26:
                return;
            default:
                this.target = new HashMap<>();
                return;
        }
    }
}
