/*
 * View binding for the wallpaper screen. It looks up the tab strip, pager and test-mode toggle by
 * id once. It has no bound variables, so executing bindings does nothing and nothing is ever
 * pending.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import androidx.viewpager.widget.ViewPager;

import com.welrovan.theme.store.ThemeTab;

import com.model.x.launcher.R;

public final class PlayWallpaperActivityBinding extends ViewDataBinding {
    public final ThemeTab tabs;
    public final ViewPager viewPager;
    public final CompoundButton testModeToggle;

    public PlayWallpaperActivityBinding(View root) {
        super(0, root, null);
        tabs = (ThemeTab) root.findViewById(R.id.tabs);
        viewPager = (ViewPager) root.findViewById(R.id.view_pager);
        testModeToggle = (CompoundButton) root.findViewById(R.id.test_mode_toggle);
        // The root's plain tag is cleared and the binding is stored under the dataBinding tag key,
        // where it can be found again from the root view.
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
