/*
 * Builds a two-page pager, with latest live wallpapers on page 0 and categories on page 1, and a
 * tab strip whose tabs are added in the same order. setViewPager then links the strip to the
 * pager. The fragment keeps only the pager, inside its binding.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.model.x.launcher.R;

public final class LiveWallpaperSortFragment extends Fragment {
    public SortFragmentBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LiveWallpaperTabActivityBinding page = (LiveWallpaperTabActivityBinding) BindingInflater.inflate(inflater, R.layout.live_wallpaper_tab_activity, container, false);
        this.binding = new SortFragmentBinding(page.viewPager);
        ViewListPagerAdapter adapter = new ViewListPagerAdapter();
        // Pages are inflated with no parent. The order of the addView calls fixes each page's
        // index, and the tab indexes 0 and 1 below must match it.
        adapter.addView(inflater.inflate(R.layout.live_wallpaper_view, null));
        adapter.addView(inflater.inflate(R.layout.live_wallpaper_category_view, null));
        page.viewPager.setAdapter(adapter);
        page.tabLayout.addTab(0, getString(R.string.wallpaper_tab_latest), () -> page.viewPager.setCurrentItem(0));
        page.tabLayout.addTab(1, getString(R.string.theme_categories_tab_name), new TaggedCallback(12, this));
        page.tabLayout.setViewPager(page.viewPager);
        page.actionButton.setOnClickListener(new ClickHandler2(7, this));
        return page.root;
    }
}
