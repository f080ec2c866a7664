package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.model.x.launcher.R;
import com.welrovan.theme.store.ThemeTab;

/**
 * Binding of live_wallpaper_tab_activity: the tab strip with its sort button above the pager.
 * It has no variables, so executing bindings only clears the dirty flag.
 */
public final class LiveWallpaperTabActivityBinding extends ViewDataBinding {
    /**
     * Maps each child view id to the slot of the array that mapBindings fills. Slots 1 to 3 are
     * read back in the constructor, which is why 4 is passed as the array length.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ThemeTab tabLayout;
    public final ImageView actionButton;
    public final ViewPager viewPager;
    /**
     * Starts at -1, so every bit reads dirty until the constructor sets the flags to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.action_button, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }

    public LiveWallpaperTabActivityBinding(View view) {
        super(0, view, null);
        Object[] bindings = mapBindings(view, 4, null, sViewsWithIds);
        this.tabLayout = (ThemeTab) bindings[1];
        this.actionButton = (ImageView) bindings[2];
        this.viewPager = (ViewPager) bindings[3];
        view.setTag(R.id.dataBinding, this);
        // The flags are only touched under this object's lock. Because of that, hasPendingBindings
        // sees a consistent value from any thread.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
}
