/*
 * Builds the six fixed pages of the store's tab pager, one view type per position, so RecyclerView
 * never puts a page built for one tab into another tab's slot. Most pages are FrameLayouts given a
 * fresh id, and the matching fragment is passed with that container id through
 * androidx.fragment.app.a inside a post, so it runs later from the view's message queue. childTab
 * picks an initial sub-page for the theme, wallpaper and mine tabs. Pages that are TabView
 * instances are driven through onCreate, start and onResume instead.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.theme.store.KKStoreTabHostActivity;
import com.welrovan.theme.store.TabView;
import com.welrovan.theme.store.WidgetTabView;
import com.welrovan.theme.store.config.ThemeConfigService;

public final class StoreTabPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final KKStoreTabHostActivity activity;
    public final int childTab;

    public StoreTabPagerAdapter(KKStoreTabHostActivity activity, int childTab) {
        this.activity = activity;
        this.childTab = childTab;
    }

    @Override
    public int getItemCount() {
        // The count is fixed at 6, matching view types 0 to 5; the default branch is reached only
        // if a caller asks for some other type.
        return 6;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder built for one tab is never bound to
        // another.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View page;
        switch (viewType) {
            case 0:
                page = new FrameLayout(activity);
                // A generated id gives this container an id that no other page's container shares.
                int themeContainer = View.generateViewId();
                page.setId(themeContainer);
                ThemeStoreFragment themeFragment = new ThemeStoreFragment();
                // Posted rather than run inside onCreateViewHolder; when childTab is 1 the theme
                // fragment is then told to show page 1.
                page.post(() -> {
                    new androidx.fragment.app.a(activity.u()).d(themeFragment, themeContainer).g();
                    if (childTab == 1) {
                        themeFragment.showPage(1);
                    }
                });
                // Copied into a local because page is assigned in several branches, and lambdas
                // may only capture effectively final variables.
                View themePage = page;
                // The callback passed to ThemeConfigService.start posts back to the page and
                // refreshes the themes only if the fragment's latestView is set by then; otherwise
                // it does nothing.
                ThemeConfigService.start(activity, () -> themePage.post(() -> {
                    if (themeFragment.latestView != null) {
                        themeFragment.latestView.refreshThemes();
                    }
                }));
                break;
            case 1:
                page = new FrameLayout(activity);
                int wallpaperContainer = View.generateViewId();
                page.setId(wallpaperContainer);
                PlayWallpaperFragment wallpaperFragment = new PlayWallpaperFragment();
                page.post(() -> {
                    new androidx.fragment.app.a(activity.u()).d(wallpaperFragment, wallpaperContainer).g();
                    // As with the theme tab, childTab 1 opens the wallpaper fragment on its page
                    // 1.
                    if (childTab == 1) {
                        wallpaperFragment.selectPage(1);
                    }
                });
                break;
            case 2:
                page = new FrameLayout(activity);
                int liveContainer = View.generateViewId();
                page.setId(liveContainer);
                page.post(() -> new androidx.fragment.app.a(activity.u()).d(new LiveWallpaperSortFragment(), liveContainer).g());
                break;
            case 3:
                // The widget tab is a view rather than a fragment container, so it gets no id and
                // no post; if it is a TabView, the calls below drive it.
                page = new WidgetTabView(activity);
                break;
            case 4:
                page = new FrameLayout(activity);
                int fontContainer = View.generateViewId();
                page.setId(fontContainer);
                page.post(() -> new androidx.fragment.app.a(activity.u()).d(new FontTabFragment(), fontContainer).g());
                break;
            case 5:
                page = new FrameLayout(activity);
                int mineContainer = View.generateViewId();
                page.setId(mineContainer);
                ThemeTabFragment mineFragment = new ThemeTabFragment();
                Bundle arguments = new Bundle();
                // The mine tab opens on index 3 when childTab is 1 and on 0 otherwise, set as an
                // argument before the fragment is posted.
                arguments.putInt("EXTRA_CURRENT_THEME", childTab == 1 ? 3 : 0);
                mineFragment.setArguments(arguments);
                page.post(() -> new androidx.fragment.app.a(activity.u()).d(mineFragment, mineContainer).g());
                break;
            default:
                page = new FrameLayout(activity);
                break;
        }
        // Match-parent params make every page fill the whole pager item.
        page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Only TabView pages get these lifecycle calls, and onCreate is given null for its
        // argument.
        if (page instanceof TabView) {
            ((TabView) page).onCreate(null);
            ((TabView) page).start();
        }
        // An anonymous subclass, because RecyclerView.ViewHolder is abstract and nothing extra is
        // needed on the holder.
        return new RecyclerView.ViewHolder(page) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each bind resumes a TabView page; fragment-backed pages are left alone on bind.
        if (holder.itemView instanceof TabView) {
            ((TabView) holder.itemView).onResume();
        }
    }
}
