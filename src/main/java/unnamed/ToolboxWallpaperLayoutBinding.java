/*
 * Binding for a layout whose wallpaper RecyclerView is passed in by the caller. dirtyFlags records
 * pending work: executeBindings clears it, and hasPendingBindings reports whether any bit is set.
 * Both run under this object's lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;

public final class ToolboxWallpaperLayoutBinding extends BindingBase {
    /**
     * Shared by all instances and filled once, in the static block, when the class loads.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final RecyclerView wallpaperList;
    public long dirtyFlags;

    static {
        viewsWithIds.put(R.id.title_view, 1);
        viewsWithIds.put(R.id.wallpaper_list, 2);
    }

    public ToolboxWallpaperLayoutBinding(Object component, View root, RecyclerView wallpaperList) {
        super(0, root, component);
        this.wallpaperList = wallpaperList;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }
}
