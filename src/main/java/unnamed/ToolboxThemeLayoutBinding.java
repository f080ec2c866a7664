/*
 * Binding for a layout whose theme RecyclerView is passed in by the caller. dirtyFlags records
 * pending work: executeBindings clears it, and hasPendingBindings reports whether any bit is set.
 * Both run under this object's lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;

public final class ToolboxThemeLayoutBinding extends BindingBase {
    /**
     * Shared by all instances and filled once, in the static block, when the class loads.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final RecyclerView themeList;
    public long dirtyFlags;

    static {
        viewsWithIds.put(R.id.title_view, 1);
        viewsWithIds.put(R.id.theme_list, 2);
    }

    public ToolboxThemeLayoutBinding(Object component, View root, RecyclerView themeList) {
        super(0, root, component);
        this.themeList = themeList;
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
