/*
 * View binding whose static table maps eight layout view ids to the indexes 1 through 8, with a
 * dirty-flag word that n0 clears and q0 tests.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import com.model.x.launcher.R;

public final class ThemeSelectBinding extends vz7 {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Pending-change bits shared by n0 and q0, which both lock on this instance.
     */
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.setting_drawer_style, 1);
        VIEW_IDS.put(R.id.choose_style, 2);
        VIEW_IDS.put(R.id.style_toast, 3);
        VIEW_IDS.put(R.id.select_theme, 4);
        VIEW_IDS.put(R.id.select_theme_summary, 5);
        VIEW_IDS.put(R.id.select_rv, 6);
        VIEW_IDS.put(R.id.theme_select_goto, 7);
        VIEW_IDS.put(R.id.loading, 8);
    }

    public ThemeSelectBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    @Override
    public final void n0() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean q0() {
        synchronized (this) {
            // Any nonzero bit counts as pending, read under the same lock n0 uses to clear it.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
