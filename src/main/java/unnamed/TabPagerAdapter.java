/*
 * Pager adapter serving two owners, chosen by kind. For kind 0, the ThemeTabFragment's tabViews
 * list caches each page: instantiateItem builds a page the first time it is asked for, stores it,
 * and adds it to the pager only when it has no parent. destroyItem removes the view from the pager
 * but leaves it in the cache for reuse. For other kinds, pages are found by the view ids the
 * TabController holds and are never added or removed here.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.model.x.launcher.R;
import com.tortadex.wallpaper.MineWallpaperRecyclerView;
import com.welrovan.theme.store.MineIconPackView;
import com.welrovan.theme.store.MineWallpaperView;
import com.welrovan.theme.store.TabView;

/**
 * Pages of a tabbed pager. Kind 0 builds the four "mine" pages of ThemeTabFragment (themes,
 * wallpapers, live wallpapers, icon packs) when first shown; kind 2 shows the TabController's
 * pages, which already sit in the pager by id.
 */
public final class TabPagerAdapter extends BasePagerAdapter {
    public final int kind;
    public final Object owner;

    public TabPagerAdapter(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final int getCount() {
        // Kind 0 always has four pages. Otherwise the count follows TabController.tabs, so each
        // addTab raises it by one.
        return this.kind == 0 ? 4 : ((TabController) this.owner).tabs.size();
    }

    @Override
    public final Object instantiateItem(ViewPager viewPager, int position) {
        if (this.kind != 0) {
            // findViewById returns null when no descendant of the pager has that id.
            return viewPager.findViewById((Integer) ((TabController) this.owner).tabs.get(position));
        }
        ThemeTabFragment fragment = (ThemeTabFragment) this.owner;
        // tabViews needs a slot for every position, since set replaces an entry and does not
        // append.
        View page = (View) fragment.tabViews.get(position);
        if (page == null) {
            page = createPage(fragment, viewPager.getContext(), position);
            fragment.tabViews.set(position, page);
        }
        // Adding a view that still has a parent would throw IllegalStateException, so a cached
        // page that is still attached is returned as it is.
        if (page.getParent() == null) {
            viewPager.addView(page);
        }
        return page;
    }

    /**
     * Positions 0 to 2 build the theme, wallpaper and live wallpaper pages. Any other position
     * gives the icon pack page.
     */
    private static View createPage(ThemeTabFragment fragment, Context context, int position) {
        switch (position) {
            case 0: {
                TabView themes = (TabView) LayoutInflater.from(context).inflate(R.layout.mine_theme_container, null);
                // The theme and icon pack pages receive the fragment's current theme name before
                // create runs.
                themes.setApply(fragment.getThemeName());
                themes.create(null);
                themes.d();
                return themes;
            }
            case 1: {
                MineWallpaperView wallpapers = new MineWallpaperView(context, null);
                wallpapers.create(null);
                return wallpapers;
            }
            case 2: {
                View live = LayoutInflater.from(context).inflate(R.layout.mine_live_wallpaper_view, null);
                MineWallpaperRecyclerView recycler = live.findViewById(R.id.mine_wallpaper_recycle_view);
                recycler.setAddDiy(true);
                recycler.setAddPicMotion(true);
                recycler.setAddVideo(true);
                recycler.setType(0);
                // The page returned is the inflated container, while the fragment keeps a
                // reference to the recycler inside it.
                fragment.wallpaperRecycler = recycler;
                return live;
            }
            default: {
                MineIconPackView iconPacks = new MineIconPackView(context);
                iconPacks.setApply(fragment.getThemeName());
                iconPacks.create(null);
                return iconPacks;
            }
        }
    }

    @Override
    public final void destroyItem(ViewPager viewPager, int position, Object object) {
        if (this.kind == 0) {
            // Only kind 0 detaches the view. The TabController's pages stay in place because they
            // are part of the pager's own layout.
            viewPager.removeView((View) object);
        }
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // This works because instantiateItem returns the page view itself as its key object.
        return view == object;
    }
}
